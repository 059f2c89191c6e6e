package com.lannonex.gzfc.ui.rsvr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.reservoir.BaseInfo as InfoItem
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

/**
 * Shows one reservoir's base information, chosen by the "mocd" extra, as a list of label/value
 * rows.
 */
class RsvrBaseActivity : AbsActivity<ActivityRsvrBaseBinding>() {

    /**
     * Lazy so the adapter is built on first use in onCreate, after the activity is set up.
     */
    val baseAdapter by lazy { SimpleTextAdapter(R.layout.listitem_simple_text) }
    /**
     * The view model is created through ViewModelFactoryProvider, so it is scoped to this activity
     * and outlives configuration changes.
     */
    private val viewModel: RiverViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    /**
     * A custom getter, so every read inflates a new binding.
     */
    override fun getLazyBinding(): ActivityRsvrBaseBinding =
        ActivityRsvrBaseBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws if a caller omits the "monm" or "mocd" extra, so the screen fails
        // at start instead of showing a blank title or loading nothing.
        val title = requireNotNull(intent.getStringExtra("monm"))
        val code = requireNotNull(intent.getStringExtra("mocd"))
        titleBinding.titleTV.text = title

        binding.recyclerView.run {
            adapter = baseAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        // This runs on every onCreate, including after the activity is recreated, so each
        // recreation starts another load; viewModelScope cancels it only when the view model is
        // cleared.
        viewModel.viewModelScope.launch { RsvrDetailLoader(viewModel, code).load(this) }
        // The observer is tied to the activity's lifecycle; each emitted value rebuilds the whole
        // row list rather than patching it.
        viewModel.sections.observe(activity) { baseAdapter.setList(getDataset(it as RsvrBase)) }
    }

    // Label/value rows shown for the reservoir's base information.
    fun getDataset(base: RsvrBase): List<InfoItem> = listOf(
        InfoItem("\u884c\u653f\u533a\u57df", base.adnm),
        InfoItem("\u8bbe\u8ba1\u5165\u5e93\u6d41\u91cf", formatNumber(base.dsinq)),
        InfoItem("\u6821\u6838\u5165\u5e93\u6d41\u91cf", formatNumber(base.ckinq)),
        InfoItem("\u6c34\u5e93\u7f16\u7801", base.rsvrcd),
        InfoItem("\u7b49\u7ea7", base.rsvrgrade),
        InfoItem("\u5927\u575d\u7c7b\u578b", base.rorh),
        InfoItem("\u5927\u575d\u7c7b\u578b", base.damtp),
        InfoItem("\u6c34\u5e93\u7c7b\u578b", base.rsvrtp),
        InfoItem("\u4f4d\u7f6e", base.address),
        InfoItem("\u63a7\u5236\u6d41\u57df\u9762\u79ef(km\u00b2)", formatNumber(base.controlarea)),
        InfoItem(
            "\u575d\u5740\u591a\u5e74\u5e73\u5747\u5f84\u6d41\u91cf(\u4e07m\u00b3)",
            formatNumber(base.avgvolumeofr)
        ),
        InfoItem("\u6321\u6c34\u4e3b\u575d\u7c7b\u578b\u6309\u6750\u6599\u5206", base.materialtp),
        InfoItem("\u6321\u6c34\u4e3b\u575d\u7c7b\u578b\u6309\u7ed3\u6784\u5206", base.structuretp),
        InfoItem("\u4e3b\u8981\u6cc4\u6d2a\u5efa\u7b51\u7269\u578b\u5f0f", base.sluicetp),
        InfoItem("\u6c34\u5e93\u8c03\u8282\u6027\u80fd", base.adjustfunc),
        InfoItem("\u5de5\u7a0b\u7b49\u522b", base.projgrade),
        InfoItem("\u4e3b\u575d\u7ea7\u522b", base.damgrade),
        InfoItem("\u4e3b\u575d\u5c3a\u5bf8\u575d\u9ad8(m)", formatNumber(base.damheight)),
        InfoItem("\u4e3b\u575d\u5c3a\u5bf8\u575d\u957f(m)", formatNumber(base.damlength)),
        InfoItem("\u6700\u5927\u6cc4\u6d2a\u6d41\u91cf(m\u00b3/S)", formatNumber(base.hmxotq)),
        InfoItem("\u575d\u9879\u9ad8\u7a0b(m)", formatNumber(base.damel)),
        InfoItem(
            "\u8bbe\u8ba1\u6d2a\u6c34\u6807\u51c6[\u91cd\u73b0\u671f] (\u5e74)",
            formatNumber(base.dsflstandard, 0)
        ),
        InfoItem(
            "\u6821\u6838\u6d2a\u6c34\u6807\u51c6[\u91cd\u73b0\u671f] (\u5e74)",
            formatNumber(base.ckflstandard, 0)
        ),
        InfoItem("\u6821\u6838\u6d2a\u6c34\u4f4d(m)", formatNumber(base.ckflz)),
        InfoItem("\u8bbe\u8ba1\u6d2a\u6c34\u4f4d(m)", formatNumber(base.dsflz)),
        InfoItem("\u9632\u6d2a\u9ad8\u6c34\u4f4d(m)", formatNumber(base.flgz)),
        InfoItem("\u6b63\u5e38\u84c4\u6c34\u4f4d(m)", formatNumber(base.normz)),
        InfoItem("\u9632\u6d2a\u9650\u5236\u6c34\u4f4d(m)", formatNumber(base.flxz)),
        InfoItem("\u6b7b\u6c34\u4f4d(m)", formatNumber(base.ddz)),
        InfoItem("\u603b\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.ttcp)),
        InfoItem("\u8c03\u6d2a\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.thcp)),
        InfoItem("\u9632\u6d2a\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.fldcp)),
        InfoItem("\u5174\u5229\u5e93\u5bb9(\u4e07m\u00b3)", formatNumber(base.actcp)),
        InfoItem(
            "\u6b63\u5e38\u84c4\u6c34\u4f4d\u76f8\u5e94\u6c34\u9762\u9762\u79ef(m\u00b2)",
            formatNumber(base.normzarea)
        ),
        InfoItem("\u6c34\u5e93\u7ba1\u7406\u5355\u4f4d\u540d\u79f0", base.manaunitnm),
        InfoItem("\u6c34\u5e93\u5f52\u53e3\u7ba1\u7406\u90e8\u95e8", base.belongtoman),
        InfoItem("\u6240\u5728\u6cb3\u6d41(\u6e56\u6cca)\u540d\u79f0", base.rivernm)
    )
}
