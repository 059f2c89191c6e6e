/*
 * Shows a station's process data as a table of timed rows, plus a chart whose ECharts option is
 * built as a JSON string in setup. onCreate reads intent extras and labels the table head by
 * motype: "01" gets a capacity column. Any other motype gets a flow column, and station info is
 * loaded so the label can offer video. It sets queryTime to the start of today and launches one of
 * two loads spanning 168 hours. The results reach RsvrProcessStatusHandler through loadStatus,
 * together with motype and three level thresholds.
 */
package com.lannonex.gzfc.ui.rsvr

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import chart.lineSeries
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.databinding.ActivityRsvrProcessBinding
import com.drarafen.libktx.view.ECharts
import com.wisdomflood_v0.R
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DateTime
import kotlinx.coroutines.launch
import app.reservoir.LimitData
import app.reservoir.RsvrProcessAdapter
import app.reservoir.RsvrProcessStatusHandler
import app.reservoir.RsvrViewModel
import app.reservoir.loadProcess
import app.reservoir.loadReservoirProcess
import app.reservoir.loadStationInfo
import app.ui.ClickActionListener

class RsvrProcessActivity : AbsActivity<ActivityRsvrProcessBinding>() {

    val rsvrViewModel by viewModels<RsvrViewModel>()

    val processAdapter by lazy { RsvrProcessAdapter() }

    // Builds the chart option: rainfall bars on the top grid, two value axes on the bottom grid
    fun setup(
        charts: ECharts,
        times: List<*>?,
        leftValues: List<*>?,
        rightValues: List<*>?,
        rains: List<*>?,
        leftName: String?,
        rightName: String?,
        limit: LimitData?
    ) {
        // Each time is quoted for a category axis: times [08:00, 09:00] become ["08:00","09:00"].
        // A null list leaves xData null, which is interpolated as the text null.
        val xData = times?.joinToString(",", "[", "]") { "\"$it\"" }
        // Only the second element of each limit pair is used as the value drawn on the axis.
        val maxLimit = limit?.max?.second
        val minLimit = limit?.min?.second
        // Keeps the limit values inside the visible range of the left value axis
        val yMax = maxLimit?.let {
            "\n        \"function(v) { if ($it == 0.0) return v.max; return Math.max(($it).toFixed(2), v.max); }\"\n    ".trimIndent()
        }
        // A limit of 0.0 counts as no limit, so the axis keeps its own bound. Otherwise the bound
        // is stretched to include the limit: with a minimum limit of 95.5 and a data minimum of
        // 97, Math.min gives 95.5.
        val yMin = minLimit?.let {
            "\n        \"function(v) { if ($it== 0.0) return v.min; return Math.min(($it).toFixed(3), v.min); }\"\n    ".trimIndent()
        }
        // Rain values are left unquoted so they are emitted as JSON numbers.
        val rainData = rains?.joinToString(",", "[", "]") { "$it" }
        val rainSeries = ("\n        { \"name\":\"降雨(mm)\",\"type\":\"bar\",\"xAxisIndex\":0,\"yAxisIndex\":0,\"barMaxWidth\":8,\"itemStyle\":{\"color\":\"#00f\"}, \"data\":" +
                "$rainData}\n    ").trimIndent()
        // Only the left series is given the limit data; the right series gets null.
        val leftSeries = lineSeries(leftName.toString(), leftValues, limit, 1)
        val rightSeries = lineSeries(rightName.toString(), rightValues, null, 2)
        // The top grid ends 70% from the bottom and the bottom grid starts 40% from the top. The
        // inverted rain axis makes bars hang downward. Doubling its max keeps bars in the upper
        // half: a 12 mm peak gives an axis max of 24.0. The linked axisPointer and the inside
        // dataZoom keep both x axes in step, and the right axis max is 1.5 times its data max.
        charts.setOption(
            ("\n    {\n        \"legend\":{},\n        \"tooltip\":{ \"trigger\": \"axis\"},\n        \"axisPointer\":{\"triggerTooltip\":true,\"link\":[{\"xAxisIndex\":\"all\"}]},\n        \"grid\":[ { \"bottom\": \"70%\" }, { \"top\": \"40%\" } ],\n        \"dataZoom\": [ {\"type\":\"inside\",\"xAxisIndex\":[0,1]}, { } ],\n        \"xAxis\": [ { \"gridIndex\": 0, \"position\": \"top\", \"type\":\"category\", \"axisLabel\":{ \"show\":false}, \"data\":" +
                    "$xData }, { \"gridIndex\": 1, \"type\":\"category\", \"data\":$xData } ],\n        \"yAxis\": [\n            { \"gridIndex\":0,\"name\":\"降雨(mm)\",\"nameLocation\":\"start\",\"inverse\":true,\"minInterval\":10,\"max\":\"function(v){return (v.max*2).toFixed(1);}\" },\n            { \"gridIndex\":1,\"name\":\"" +
                    "$leftName\",\"type\":\"value\",\"scale\":true,\n              \"max\":$yMax,\n              \"min\":" +
                    "$yMin\n            },\n            { \"gridIndex\":1,\"name\":\"$rightName\",\"type\":\"value\",\"scale\":true,\"position\":\"right\",\"max\":\"function(v){return (v.max*1.5).toFixed(2);}\"}\n        ],\n        \"series\": [\n            " +
                    "$rainSeries,\n            $leftSeries,\n            " +
                    "$rightSeries\n        ]\n    }\n    ").trimIndent()
        )
    }

    /**
     * The color is resolved with the activity as context, so it follows the activity's current
     * resources.
     */
    fun TextView.setGrayText(text: String?) {
        this.text = text
        this.setTextColor(ContextCompat.getColor(this@RsvrProcessActivity, R.color.textGray))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val monm = intent.getStringExtra("monm")
        val motype = requireNotNull(intent.getStringExtra("motype"))
        val mocd = requireNotNull(intent.getStringExtra("mocd"))
        val dsflz = intent.getDoubleExtra("dsflz", 0.0)
        val flxz = intent.getDoubleExtra("flxz", 0.0)
        val normz = intent.getDoubleExtra("normz", 0.0)

        binding.head.apply {
            seq.setGrayText("序号")
            time.setGrayText("时间")
            value1.setGrayText("降雨")
            value2.setGrayText("水位")
            if (motype == "01") {
                binding.head.value3.setGrayText("库容")
            } else {
                binding.head.value3.setGrayText("流量")
                // The title is reset to monm on every status. Only a Success whose data is a
                // non-empty list changes the label, so other results leave it as it was.
                rsvrViewModel.chartStatus.liveStatus.observe(activity) {
                    titleBinding.titleTV.text = monm
                    // With cameras at the station, the label opens their video player.
                    val channels = (it as? Status.Success<*>)?.data as List<*>?
                    if (!channels.isNullOrEmpty()) {
                        binding.label.text = getString(R.string.river_video)
                        binding.label.setOnClickListener(ClickActionListener(binding.label, this@RsvrProcessActivity, monm.orEmpty(), ArrayList(channels), 2))
                    }
                }
                rsvrViewModel.viewModelScope.launch {
                    rsvrViewModel.loadStationInfo(mocd)
                }
            }
        }

        binding.goBack.apply {
            setOnClickListener { finish() }
        }

        titleBinding.titleTV.text = monm
        // motype "15" hides the back button.
        binding.goBack.visibility = if (motype == "15") View.GONE else View.VISIBLE

        binding.rv.run {
            adapter = processAdapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(activity)
        }

        // dsflz, flxz and normz default to 0.0 when their extras are absent.
        rsvrViewModel.loadStatus.liveStatus.observe(activity, RsvrProcessStatusHandler(this, motype, flxz, dsflz, normz, mocd))

        rsvrViewModel.run {
            // also stores the start of today in queryTime as a side effect. offsetTime is 168
            // hours, seven days, later: midnight today gives midnight one week ahead.
            val offsetTime = DateTime.nowLocal().local.dateDayStart.also { queryTime = it } + DateTimeSpan(hours = 168)

            if (motype == "01") {
                // 水库
                val time = queryTime
                viewModelScope.launch { loadReservoirProcess(time, mocd, offsetTime) }
            } else {
                val time = queryTime
                viewModelScope.launch { loadProcess(time, mocd, offsetTime) }
            }
        }
    }

    override fun getLazyBinding(): ActivityRsvrProcessBinding = ActivityRsvrProcessBinding.inflate(layoutInflater)
}
