/*
 * Shows the function page, with a search field, a map icon and nine function tiles, and gives each
 * of their listeners this fragment. The ReportViewModel is scoped to this fragment. Its dirList
 * results go to a FuncObserver while the view exists. A search popup is created only when
 * getHandler is first called.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lannonex.gzfc.databinding.FragmentFuncBinding
import com.wisdomflood_v0.R
import app.base.BaseFragment
import app.work.UiCallback
import com.lannonex.gzfc.fragment.SearchAttachPopupView

class FuncFragment :
    BaseFragment<FragmentFuncBinding>() {
    companion object {
        val defaultIndex = 0
    }
    val viewModel by viewModels<ReportViewModel>()
    /**
     * The handler is created on first use, so building the fragment does not build the search popup.
     */
    val lazyHandler = lazy { SearchAttachPopupView(requireContext()).apply { clickListener = UiCallback(2, this@FuncFragment) } }
    /**
     * The first call creates the popup and later calls return that same instance. The first call
     * needs the fragment to be attached, because requireContext throws otherwise.
     */
    private fun getHandler(): SearchAttachPopupView {
        return lazyHandler.value
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFuncBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentFuncBinding.inflate(inflater,container,false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner instead of the fragment, so it stops
        // receiving results once the view is destroyed and never touches a stale binding.
        viewModel.dirList.observe(viewLifecycleOwner,FuncObserver(this))
        binding.run {
            searchET.setOnEditorActionListener(SearchEditorActionListener(0, this@FuncFragment))
            mapIV.setOnClickListener(ViewClickListener(0, this@FuncFragment))
            // Each tile passes itself and its own position from 0 to 8, so a single listener class
            // can tell the nine tiles apart.
            func0.setOnClickListener(NavClickListener(func0, this@FuncFragment, 0))
            func1.setOnClickListener(NavClickListener(func1, this@FuncFragment, 1))
            func2.setOnClickListener(NavClickListener(func2, this@FuncFragment, 2))
            func3.setOnClickListener(NavClickListener(func3, this@FuncFragment, 3))
            func4.setOnClickListener(NavClickListener(func4, this@FuncFragment, 4))
            func5.setOnClickListener(NavClickListener(func5, this@FuncFragment, 5))
            func6.setOnClickListener(NavClickListener(func6, this@FuncFragment, 6))
            func7.setOnClickListener(NavClickListener(func7, this@FuncFragment, 7))
            func8.setOnClickListener(NavClickListener(func8, this@FuncFragment, 8))
        }

    }
}
