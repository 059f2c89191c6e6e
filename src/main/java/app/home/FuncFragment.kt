package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lannonex.gzfc.databinding.FragmentFuncBinding
import com.wisdomflood_v0.R
import base.BaseFragment

/**
 * Fragment holding the home function tiles; each tileʼs click listener only navigates or prepares
 * arguments for the next screen.
 */
class FuncFragment :
    BaseFragment<FragmentFuncBinding>() {
    companion object {
        val defaultIndex = 0
    }
    private val viewModel by viewModels<ReportViewModel>()
    /**
     * The handler is created on first use, so building the fragment does not build a FuncHandler.
     */
    private val lazyHandler = lazy { FuncHandler(this) }
    private fun getHandler(): FuncHandler {
        return lazyHandler.value
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFuncBinding {
        // Passing false leaves attaching the view to the fragment container, not to the inflater.
        return FragmentFuncBinding.inflate(inflater,container,false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never gets a second, stale observer.
        viewModel.dirList.observe(viewLifecycleOwner,FuncObserver(this))
        binding.run {
            searchET.setOnEditorActionListener(SearchEditorActionListener(this@FuncFragment))
            mapIV.setOnClickListener(ViewClickListener(this@FuncFragment))
            func0.setOnClickListener(object : NavClickListener(this@FuncFragment){
                override fun onClick(v: View?) {
                    findTransformNav().navigate(R.id.action_gotoList)
                    // The report list loads only when FuncHandler.isOverOne() holds; otherwise
                    // only the first navigation happens.
                    if(FuncHandler.isOverOne()){
                        getHandler().getReportList()
                        // isInit equal to defaultIndex (0) allows one extra jump to listFragment;
                        // incrementing it keeps later clicks from repeating that jump.
                        if(isInit==defaultIndex){
                            isInit++
                            findTransformNav().navigate(R.id.listFragment)
                        }
                    }
                }
            })
            func1.setOnClickListener(object : NavClickListener(this@FuncFragment){
                override fun onClick(v: View?) {
                    // Setting isInit to 1 means a later func0 click skips its own jump to
                    // listFragment.
                    isInit=1
                    findTransformNav().navigate(R.id.listFragment)
                }
            })
            func2.setOnClickListener(NavClickListener(this@FuncFragment) {
                val bundle = bundleOf("isSta" to true)
                findTransformNav().navigate(R.id.warnFragment, bundle)
            })
            func3.setOnClickListener(NavClickListener(this@FuncFragment) {
                findTransformNav().navigate(R.id.yubaoFragment)
            })
            func4.setOnClickListener(NavClickListener(this@FuncFragment) {
                // showGzfc is true only when currentList contains "market".
                val list = currentList
                val bundle = bundleOf(
                    "dirId" to "1005",
                    "showGzfc" to list.contains("market"),
                    "stationType" to "pptn,rsvr"
                )
                // The shared collection data is emptied before dataFragment opens.
                CollectDataSource.getInstance().update(emptyList())
                findTransformNav().navigate(R.id.dataFragment, bundle)
            })
            func5.setOnClickListener(NavClickListener(this@FuncFragment) {
                // Same arguments as func4 except dirId "1004".
                val list = currentList
                val bundle = bundleOf(
                    "dirId" to "1004",
                    "showGzfc" to list.contains("market"),
                    "stationType" to "pptn,rsvr"
                )
                CollectDataSource.getInstance().update(emptyList())
                findTransformNav().navigate(R.id.dataFragment, bundle)
            })
            func6.setOnClickListener(NavClickListener(this@FuncFragment) {
                val bundle = bundleOf(
                    "adcd" to "", "title" to "重要河段"
                )
                findTransformNav().navigate(R.id.riverSectFragment, bundle)
            })
            func7.setOnClickListener(NavClickListener(this@FuncFragment) {
                val bundle = bundleOf(
                    "title" to "横向措施",
                    "type" to "hxcs"
                )
                findTransformNav().navigate(R.id.resourceFragment, bundle)
            })
            func8.setOnClickListener(NavClickListener(this@FuncFragment) {
                val bundle = bundleOf(
                    "title" to "水电解释",
                    "type" to "sdjs"
                )
                findTransformNav().navigate(R.id.resourceFragment, bundle)
            })
        }

    }
}
