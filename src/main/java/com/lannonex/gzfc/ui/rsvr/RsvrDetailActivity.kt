/*
 * Shows the details of one reservoir station, identified by the name and code passed in the
 * launching intent. onCreate sets up the image banner and three click listeners that share that
 * name and code. It then registers three observers on the view model and starts three fetches for
 * the station code. setupBaseLayout and setupDetailLayout each clear a container and rebuild it
 * with one inflated row per label/value pair. Both format every value through bindRow, so missing
 * values read "--" and floating values show two decimals.
 */
package com.lannonex.gzfc.ui.rsvr

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.RsvrBase
import com.lannonex.gzfc.data.model.RsvrDangerous
import com.lannonex.gzfc.data.model.RsvrDetail
import com.lannonex.gzfc.databinding.ActivityRsvrDetailBinding
import com.lannonex.gzfc.databinding.ListitemRsvrDetailBinding
import com.wisdomflood_v0.R
import app.reservoir.BannerClickListener
import app.reservoir.BannerImageLoader
import app.reservoir.ReservoirDetailClickListener
import app.reservoir.RiverViewModel
import app.reservoir.RsvrDetailUpdater
import app.reservoir.fetchChannels
import app.reservoir.fetchRsvrDetail
import app.reservoir.fetchSpRealInfo
import com.soywiz.klock.DateTime
import java.util.Locale

class RsvrDetailActivity : AbsActivity<ActivityRsvrDetailBinding>() {

    val viewModel: RiverViewModel by viewModels()

    override fun getLazyBinding(): ActivityRsvrDetailBinding =
        ActivityRsvrDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract data by Intent, and show the data.
        val stationName = requireNotNull(intent.getStringExtra("monm"))
        // requireNotNull throws IllegalArgumentException when either extra is absent, so the
        // screen cannot open without both "monm" and "mocd".
        val stationCode = requireNotNull(intent.getStringExtra("mocd"))
        titleBinding.titleTV.text = stationName

        // The placeholder is shown, center-cropped, until BannerImageLoader supplies images, and
        // the item click listener receives the station name.
        binding.banner.apply {
            setBannerPlaceholderImg(R.drawable.image_placeholder, ImageView.ScaleType.CENTER_CROP)
            loadImage(BannerImageLoader())
            setOnItemClickListener(BannerClickListener(this@RsvrDetailActivity, stationName))
        }

        // The three listeners differ only in the view they are attached to and the index they get:
        // DEFAULT_INDEX (0), 1 and 2.
        binding.base.setOnClickListener(
            ReservoirDetailClickListener(
                binding.base,
                this,
                stationName,
                stationCode,
                DEFAULT_INDEX
            )
        )
        binding.process.setOnClickListener(
            ReservoirDetailClickListener(
                binding.process,
                this,
                stationName,
                stationCode,
                1
            )
        )
        binding.getPersons.setOnClickListener(
            ReservoirDetailClickListener(
                binding.getPersons,
                this,
                stationName,
                stationCode,
                2
            )
        )

        // Each observer is tied to the activity lifecycle, and the second argument tells
        // RsvrDetailUpdater which of the three streams it is handling (0, 1 or 2).
        viewModel.detailStatus.liveStatus.observe(activity, RsvrDetailUpdater(this, 0))
        viewModel.chart.observe(activity, RsvrDetailUpdater(this, 1))
        viewModel.selected.observe(activity, RsvrDetailUpdater(this, 2))
        // All three requests use the same station code, and the observers above are registered
        // before any of them starts.
        viewModel.fetchChannels(stationCode)
        viewModel.fetchSpRealInfo(stationCode)
        viewModel.fetchRsvrDetail(stationCode)
    }

    /**
     * Clearing baseLayout first means that repeated calls replace the rows instead of appending a
     * second copy. A null dangerous still yields its row, which shows "--".
     */
    internal fun setupBaseLayout(base: RsvrBase, dangerous: RsvrDangerous?) {
        binding.baseLayout.removeAllViews()
        // The list order is the display order. The two flood-standard values are converted with
        // toInt, so bindRow prints them through toString without decimals: 50.0 becomes "50"
        // rather than "50.00".
        val rows = listOf(
            "\u884c\u653f\u533a\u57df" to base.adnm,
            "\u8bbe\u8ba1\u5165\u5e93\u6d41\u91cf" to base.dsinq,
            "\u6821\u6838\u5165\u5e93\u6d41\u91cf" to base.ckinq,
            "\u6c34\u5e93\u7f16\u7801" to base.rsvrcd,
            "\u7b49\u7ea7" to base.rsvrgrade,
            "\u5927\u575d\u7c7b\u578b" to base.rorh,
            "\u5927\u575d\u7c7b\u578b" to base.damtp,
            "\u9274\u5b9a\u5b89\u5168\u7c7b\u522b" to dangerous?.damtype(),
            "\u6c34\u5e93\u7c7b\u578b" to base.rsvrtp,
            "\u4f4d\u7f6e" to base.address,
            "\u63a7\u5236\u6d41\u57df\u9762\u79ef(km\u00b2)" to base.controlarea,
            "\u575d\u5740\u591a\u5e74\u5e73\u5747\u5f84\u6d41\u91cf(\u4e07m\u00b3)" to base.avgvolumeofr,
            "\u6321\u6c34\u4e3b\u575d\u7c7b\u578b\u6309\u6750\u6599\u5206" to base.materialtp,
            "\u6321\u6c34\u4e3b\u575d\u7c7b\u578b\u6309\u7ed3\u6784\u5206" to base.structuretp,
            "\u4e3b\u8981\u6cc4\u6d2a\u5efa\u7b51\u7269\u578b\u5f0f" to base.sluicetp,
            "\u6c34\u5e93\u8c03\u8282\u6027\u80fd" to base.adjustfunc,
            "\u5de5\u7a0b\u7b49\u522b" to base.projgrade,
            "\u4e3b\u575d\u7ea7\u522b" to base.damgrade,
            "\u4e3b\u575d\u5c3a\u5bf8\u575d\u9ad8(m)" to base.damheight,
            "\u4e3b\u575d\u5c3a\u5bf8\u575d\u957f(m)" to base.damlength,
            "\u6700\u5927\u6cc4\u6d2a\u6d41\u91cf(m\u00b3/S)" to base.hmxotq,
            "\u575d\u9879\u9ad8\u7a0b(m)" to base.damel,
            "\u8bbe\u8ba1\u6d2a\u6c34\u6807\u51c6[\u91cd\u73b0\u671f](\u5e74)" to base.dsflstandard?.toInt(),
            "\u6821\u6838\u6d2a\u6c34\u6807\u51c6[\u91cd\u73b0\u671f](\u5e74)" to base.ckflstandard?.toInt(),
            "\u6821\u6838\u6d2a\u6c34\u4f4d(m)" to base.ckflz,
            "\u8bbe\u8ba1\u6d2a\u6c34\u4f4d(m)" to base.dsflz,
            "\u9632\u6d2a\u9ad8\u6c34\u4f4d(m)" to base.flgz,
            "\u6b63\u5e38\u84c4\u6c34\u4f4d(m)" to base.normz,
            "\u9632\u6d2a\u9650\u5236\u6c34\u4f4d(m)" to base.flxz,
            "\u6b7b\u6c34\u4f4d(m)" to base.ddz,
            "\u603b\u5e93\u5bb9(\u4e07m\u00b3)" to base.ttcp,
            "\u8c03\u6d2a\u5e93\u5bb9(\u4e07m\u00b3)" to base.thcp,
            "\u9632\u6d2a\u5e93\u5bb9(\u4e07m\u00b3)" to base.fldcp,
            "\u5174\u5229\u5e93\u5bb9(\u4e07m\u00b3)" to base.actcp,
            "\u6b63\u5e38\u84c4\u6c34\u4f4d\u76f8\u5e94\u6c34\u9762\u9762\u79ef(km\u00b2)" to base.normzarea,
            "\u7ba1\u7406\u5355\u4f4d" to base.manaunitnm,
            "\u5f52\u53e3\u7ba1\u7406\u90e8\u95e8" to base.belongtoman,
            "\u6240\u5728\u6cb3\u6d41(\u6e56\u6cca)\u540d\u79f0" to base.rivernm,
        )
        // Each row is inflated without a parent and then added to the container, one child view
        // per pair.
        for ((label, value) in rows) {
            val itemBinding = ListitemRsvrDetailBinding.inflate(layoutInflater)
            bindRow(itemBinding, label, value)
            binding.baseLayout.addView(itemBinding.root)
        }
    }

    /**
     * Rebuilds detailLayout from a single RsvrDetail. The two epoch-second timestamps are
     * formatted in local time as "yyyy-MM-dd HH:mm", and the flood rows depend on the fp
     * threshold.
     */
    internal fun setupDetailLayout(detail: RsvrDetail) {
        // Times arrive as epoch seconds.
        val currentTime = detail.curtm?.toLongOrNull()?.let {
            // Seconds × 1000 gives the milliseconds fromUnix expects, computed in Long so there is
            // no Int overflow. A missing or non-numeric string stays null and displays "--".
            DateTime.fromUnix(it * 1000).local.format("yyyy-MM-dd HH:mm")
        }
        // publishtime is converted the same way as curtm; for example, "1700000000" becomes
        // 1700000000000 ms before being formatted in local time.
        val publishTime = detail.publishtime?.toLongOrNull()?.let {
            DateTime.fromUnix(it * 1000).local.format("yyyy-MM-dd HH:mm")
        }
        // The container is cleared only after both times have been computed, just before the rows
        // are rebuilt.
        binding.detailLayout.removeAllViews()
        // Flood frequency and level are only shown from a frequency of 2 upward.
        val floodShown = detail.fp?.let { !(it < 2.0) } == true
        // A Boolean warning maps to one of two strings, while a null warning stays null and shows
        // "--". When floodShown is false, both flood rows display "--".
        val rows = listOf(
            "\u5f53\u524d\u6570\u636e\u65f6\u95f4" to currentTime,
            "\u5f53\u524d\u6c34\u4f4d(m)" to detail.curz,
            "\u5f53\u524d\u5e93\u5bb9(\u4e07m\u00b3)" to detail.curw,
            "\u6b63\u5e38\u84c4\u6c34\u4f4d(m)" to detail.normz,
            "\u8ddd\u6b63\u5e38\u84c4\u6c34\u4f4d(m)" to detail.ampnorz,
            "\u8fc7\u53bb24\u5c0f\u65f6\u964d\u96e8\u91cf(mm)" to detail.readrp24,
            "\u672a\u67652\u5c0f\u65f6\u964d\u96e8\u91cf(mm)" to detail.fordrp2,
            "\u672a\u676524\u5c0f\u65f6\u964d\u96e8\u91cf(mm)" to detail.fordrp24,
            "\u672a\u676524\u5c0f\u65f6\u5165\u5e93\u6d2a\u5cf0(m\u00b3/s)" to detail.fmaxinq24,
            "\u672a\u676524\u5c0f\u65f6\u5165\u5e93\u6d2a\u91cf(\u4e07m\u00b3)" to detail.fvolume24,
            "\u662f\u5426\u6709\u9884\u8b66" to detail.warning?.let { if (it) "\u662f" else "\u5426" },
            "\u8d85\u8b66\u60c5\u51b5" to detail.upWarning,
            "\u6d2a\u6c34\u9891\u7387" to if (floodShown) detail.fp else null,
            "\u6d2a\u6c34\u7b49\u7ea7\u63cf\u8ff0" to if (floodShown) detail.fleveldesc else null,
            "\u53d1\u5e03\u65f6\u95f4" to publishTime,
        )
        // Rows are appended in list order, exactly as in setupBaseLayout.
        for ((label, value) in rows) {
            val itemBinding = ListitemRsvrDetailBinding.inflate(layoutInflater)
            bindRow(itemBinding, label, value)
            binding.detailLayout.addView(itemBinding.root)
        }
    }

    companion object {
        /**
         * Index passed to the first detail click listener in onCreate.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Fills one row. Float and Double values that equal zero print "0", including -0.0. Other
         * floating values use "%.2f" with Locale.CHINA, so 3.14159 prints "3.14". Null prints
         * "--", and everything else, such as Int or String, uses toString.
         */
        fun bindRow(binding: ListitemRsvrDetailBinding, label: String, content: Any?) {
            binding.label.text = label
            // The Float/Double check comes first, and the cast to Number lets both types be
            // compared as Double.
            binding.content.text = when (content) {
                is Float, is Double -> if ((content as Number).toDouble() == 0.0) "0" else String.format(
                    Locale.CHINA, "%.2f", content
                )

                null -> "--"
                else -> content.toString()
            }
        }
    }
}
