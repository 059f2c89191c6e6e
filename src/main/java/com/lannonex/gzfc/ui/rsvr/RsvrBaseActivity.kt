/*
 * Shows a reservoir's base information as a scrolling list of label/value rows. onCreate reads the
 * reservoir name and code from the launching intent, puts the name in the title bar and attaches
 * the adapter to the recycler view. It then starts RsvrDetailLoader on the view model's scope. The
 * view model is the only link between loading and display: the loader receives it, and the
 * activity observes its sections, turning each emitted RsvrBase into rows through getDataset.
 */
package com.lannonex.gzfc.ui.rsvr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.reservoir.BaseInfo
import app.reservoir.RiverViewModel
import app.reservoir.RsvrDetailLoader
import app.reservoir.SimpleTextAdapter
import app.reservoir.ViewModelFactoryProvider
import app.formatNumber
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.RsvrBase
import com.lannonex.gzfc.databinding.ActivityRsvrBaseBinding
import com.wisdomflood_v0.R
import kotlinx.coroutines.launch

class RsvrBaseActivity : AbsActivity<ActivityRsvrBaseBinding>() {

    /**
     * Created lazily on first access in onCreate; every row is inflated from the
     * listitem_simple_text layout.
     */
    val baseAdapter by lazy { SimpleTextAdapter(R.layout.listitem_simple_text) }
    /**
     * The viewModels delegate ties this instance to the activity, so it outlives configuration
     * changes; ViewModelFactoryProvider supplies the factory that builds it.
     */
    private val viewModel: RiverViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    override fun getLazyBinding(): ActivityRsvrBaseBinding =
        ActivityRsvrBaseBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required: if the launching intent lacks "monm" or "mocd", requireNotNull
        // throws IllegalArgumentException and the screen fails at start instead of showing a blank
        // title or loading with no code.
        val title = requireNotNull(intent.getStringExtra("monm"))
        val code = requireNotNull(intent.getStringExtra("mocd"))
        titleBinding.titleTV.text = title

        binding.recyclerView.run {
            adapter = baseAdapter
            // LinearLayoutManager defaults to a vertical list, one label/value row under the next.
            layoutManager = LinearLayoutManager(activity)
        }

        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the activity is destroyed; because this runs in onCreate, a recreated activity
        // starts another load on the surviving view model.
        viewModel.viewModelScope.launch { RsvrDetailLoader(viewModel, code).load(this) }
        // The cast throws ClassCastException if sections ever holds anything but an RsvrBase;
        // setList replaces the whole list on each emission, and LiveData redelivers its latest
        // value when a recreated activity observes again.
        viewModel.sections.observe(activity) { baseAdapter.setList(getDataset(it as RsvrBase)) }
    }

    // Label/value rows shown for the reservoir's base information.
    fun getDataset(base: RsvrBase): List<BaseInfo> = listOf(
        BaseInfo("\u884c\u653f\u533a\u57df", base.adnm),
        BaseInfo("\u8bbe\u8ba1\u5165\u5e93\u6d41\u91cf", formatNumber(base.dsinq)),
        BaseInfo("\u6821\u6838\u5165\u5e93\u6d41\u91cf", formatNumber(base.ckinq)),
        BaseInfo("\u6c34\u5e93\u7f16\u7801", base.rsvrcd),
        BaseInfo("\u7b49\u7ea7", base.rsvrgrade),
        BaseInfo("\u5927\u575d\u7c7b\u578b", base.rorh),
        BaseInfo("\u5927\u575d\u7c7b\u578b", base.damtp),
        BaseInfo("\u6c34\u5e93\u7c7b\u578b", base.rsvrtp),
        BaseInfo("\u4f4d\u7f6e", base.address),
        BaseInfo("\u63a7\u5236\u6d41\u57df\u9762\u79ef(km\u00b2)", formatNumber(base.controlarea)),
        BaseInfo(
            "\u575d\u5740\u591a\u5e74\u5e73\u5747\u5f84\u6d41\u91cf(\u4e07m\u00b3)",
            formatNumber(base.avgvolumeofr)
        ),
        BaseInfo("\u6321\u6c34\u4e3b\u575d\u7c7b\u578b\u6309\u6750\u6599\u5206", base.materialtp),
        BaseInfo("\u6321\u6c34\u4e3b\u575d\u7c7b\u578b\u6309\u7ed3\u6784\u5206", base.structuretp),
        BaseInfo("\u4e3b\u8981\u6cc4\u6d2a\u5efa\u7b51\u7269\u578b\u5f0f", base.sluicetp),
        BaseInfo("\u6c34\u5e93\u8c03\u8282\u6027\u80fd", base.adjustfunc),
        BaseInfo("\u5de5\u7a0b\u7b49\u522b", base.projgrade),
        BaseInfo("\u4e3b\u575d\u7ea7\u522b", base.damgrade),
        BaseInfo("\u4e3b\u575d\u5c3a\u5bf8\u575d\u9ad8(m)", formatNumber(base.damheight)),
        BaseInfo("\u4e3b\u575d\u5c3a\u5bf8\u575d\u957f(m)", formatNumber(base.damlength)),
        BaseInfo("\u6700\u5927\u6cc4\u6d2a\u6d41\u91cf(m\u00b3/S)", formatNumber(base.hmxotq)),
        BaseInfo("\u575d\u9879\u9ad8\u7a0b(m)", formatNumber(base.damel)),
        BaseInfo(
            "\u8bbe\u8ba1\u6d2a\u6c34\u6807\u51c6[\u91cd\u73b0\u671f] (\u5e74)",
            formatNumber(base.dsflstandard, 0)
        ),
        BaseInfo(
            "\u6821\u6838\u6d2a\u6c34\u6807\u51c6[\u91cd\u73b0\u671f] (\u5e74)",
            formatNumber(base.ckflstandard, 0)
        ),
        BaseInfo("\u6821\u6838\u6d2a\u6c34\u4f4d(m)", formatNumber(base.ckflz)),
        BaseInfo("\u8bbe\u8ba1\u6d2a\u6c34\u4f4d(m)", formatNumber(base.dsflz)),
        BaseInfo("\u9632\u6d2a\u9ad8\u6c34\u4f4d(m)", formatNumber(base.flgz)),
        BaseInfo("\u6b63\u5e38\u84c4\u6c34\u4f4d(m)", formatNumber(base.normz)),
        BaseInfo("\u9632\u6d2a\u9650\u5236\u6c34\u4f4d(m)", formatNumber(base.flxz)),
        BaseInfo("\u6b7b\u6c34\u4f4d(m)", formatNumber(base.ddz)),
        BaseInfo("\u603b\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.ttcp)),
        BaseInfo("\u8c03\u6d2a\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.thcp)),
        BaseInfo("\u9632\u6d2a\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.fldcp)),
        BaseInfo("\u5174\u5229\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.actcp)),
        BaseInfo(
            "\u6b63\u5e38\u84c4\u6c34\u4f4d\u76f8\u5e94\u6c34\u9762\u9762\u79ef(m\u00b2)",
            formatNumber(base.normzarea)
        ),
        BaseInfo("\u6c34\u5e93\u7ba1\u7406\u5355\u4f4d\u540d\u79f0", base.manaunitnm),
        BaseInfo("\u6c34\u5e93\u5f52\u53e3\u7ba1\u7406\u90e8\u95e8", base.belongtoman),
        BaseInfo("\u6240\u5728\u6cb3\u6d41(\u6e56\u6cca)\u540d\u79f0", base.rivernm)
    )
}
