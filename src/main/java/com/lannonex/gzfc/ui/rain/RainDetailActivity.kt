/*
 * Shows hourly rainfall for one station as a bar chart, with a seek bar that sets how many hours
 * are visible at once. onCreate reads the station name and code from the intent, configures the
 * chart and seek bar, registers two view-model observers and starts two coroutines that load data.
 * The observers' handlers feed results back through setupBarChartData and updateSummary.
 * setupBarChartData puts each new batch in front of dataList, so a bar's x value is its list
 * index, and those indices shift whenever another batch arrives. updateSummary adds up the bars in
 * a window and writes the total under the chart.
 */
package com.lannonex.gzfc.ui.rain

import android.graphics.DashPathEffect
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.RainProcess
import com.lannonex.gzfc.databinding.ActivityRainDetailBinding
import com.lannonex.gzfc.util.RainChartMarkerView
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.wisdomflood_v0.R
import app.home.ObserverAdapter
import androidx.core.content.ContextCompat
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimezoneOffset
import kotlinx.coroutines.launch
import app.rain.RainChartBinder
import app.rain.RainDetailDataHandler
import app.rain.RainDetailFollowHandler
import app.rain.RainEntry
import app.rain.AxisLabelFormatter
import app.rain.RainDataLoader
import app.rain.RainProcessFetcher
import app.rain.RainViewModel
import app.rain.RainZoomListener
import app.ui.ClickActionListener
import com.soywiz.klock.parseUtc
import app.OneDecimalFormatter
import app.formatNumber
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.TimeZone

/**
 * Rain amount detail page — bar chart (one bar per hour) with time range slider.
 */
class RainDetailActivity : AbsActivity<ActivityRainDetailBinding>() {

    val rainViewModel by viewModels<RainViewModel>()
    /**
     * Visible window widths in hours; the seek bar progress is an index into this array, not an
     * hour count.
     */
    @JvmField val hoursOptions = arrayOf(3, 6, 9, 12, 24, 36, 48)
    /**
     * Index 4 selects 24 hours as the starting width.
     */
    private val defaultHoursIndex = 4
    /**
     * Holds every loaded hourly entry; an entry's index is its bar's x value, and new batches are
     * inserted at the front.
     */
    @JvmField val dataList = ArrayList<RainEntry>()

    override fun getLazyBinding(): ActivityRainDetailBinding {
        return ActivityRainDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required: requireNotNull throws IllegalArgumentException if either is
        // missing. The three rain amounts default to 0.0.
        val monm = requireNotNull(intent.getStringExtra("monm"))
        val mocd = requireNotNull(intent.getStringExtra("mocd"))
        val curDrp = intent.getDoubleExtra("curdrp", 0.0)
        val nerDrp = intent.getDoubleExtra("nerdrp", 0.0)
        val forDrp = intent.getDoubleExtra("fordrp", 0.0)
        titleBinding.titleTV.text = monm

        // 时间轴设置
        binding.hours.text = hoursOptions[defaultHoursIndex].toString() + "H"
        // Progress runs 0..6, one step per entry of hoursOptions.
        binding.seekbar.max = hoursOptions.size - 1
        binding.seekbar.progress = defaultHoursIndex
        binding.seekbar.setOnSeekBarChangeListener(RainZoomListener(this))

        val search = intent.getBooleanExtra("search", false)
        // When the search flag is set, the three value cells show dashes and the passed amounts
        // are not displayed.
        if (search) {
            binding.left4.text = "-"
            binding.center4.text = "-"
            binding.right4.text = "-"
        } else {
            binding.left4.text = curDrp.formatNumber(1)
            binding.center4.text = nerDrp.formatNumber(1)
            binding.right4.text = forDrp.formatNumber(1)
        }

        binding.goTable.setOnClickListener(
            ClickActionListener(
                binding.goTable,
                this,
                monm,
                mocd,
                1
            )
        )

        // 柱状图配置
        val barChart = binding.barChart
        barChart.setData(BarData())
        barChart.setNoDataText("暂无数据")
        barChart.setDrawValueAboveBar(true)
        // With autoscale and Y scaling off, zooming and scrolling change only the X range; the Y
        // axis stays anchored at zero.
        barChart.isAutoScaleMinMaxEnabled = false
        barChart.isScaleYEnabled = false

        // 去掉描述部分和图例
        val description = barChart.description
        description.setEnabled(false)
        val legend = barChart.legend
        legend.setEnabled(false)

        // 是否可以缩放
        barChart.isDoubleTapToZoomEnabled = false
        barChart.isDragDecelerationEnabled = false
        val animator = barChart.animator
        animator.animateY(300)

        // 设置x轴
        val xAxis = barChart.xAxis
        xAxis.setEnabled(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)

        // 设置左边y轴
        val leftAxis = barChart.getAxisLeft()
        leftAxis.setEnabled(true)
        leftAxis.setAxisMinimum(0f)
        leftAxis.granularity = 1f
        leftAxis.valueFormatter = OneDecimalFormatter()
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.divider)
        // Grid lines are drawn 5 px on and 8 px off.
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(5.0f, 8.0f), 0f))

        // 右边轴不显示
        barChart.getAxisRight().setEnabled(false)

        val rainProcessesListener = RainDetailFollowHandler(this, mocd, 0)
        barChart.setOnChartGestureListener(
            RainChartBinder(
                barChart, this, rainProcessesListener
            )
        )

        // 雨量处理
        rainViewModel.status.liveStatus.observe(
            activity, ObserverAdapter(
                17, RainDetailDataHandler(this, 0)
            )
        )
        // Both loaders run in the view model's scope, and their results arrive through the
        // observers registered just before each launch.
        rainViewModel.viewModelScope.launch {
            RainProcessFetcher(rainViewModel, false, mocd)()
        }

        // 雨量数据
        rainViewModel.adcd.observe(activity, ObserverAdapter(
            17, RainDetailDataHandler(this, 1)
        ))
        rainViewModel.viewModelScope.launch {
            RainDataLoader(rainViewModel, mocd)()
        }
    }

    fun setupBarChartData(rainProcess: RainProcess) {
        // Captured before the batch is added, so it is true only on the first load; this decides
        // below whether to centre on now or keep the current place.
        val isDataListEmpty = dataList.isEmpty()
        val dateFormatter = DateFormat("yyyy-MM-dd HH:mm:ss")
        val tempList = ArrayList<RainEntry>()
        // A null amount becomes 0.0 and every amount is rounded half-up to one decimal, e.g. 1.26
        // becomes 1.3. drp and tm are read at the same index, so tm must be at least as long as
        // drp.
        for (i in rainProcess.drp.indices) {
            tempList.add(
                RainEntry(
                    BigDecimal(rainProcess.drp[i] ?: 0.0).setScale(1, RoundingMode.HALF_UP).toDouble(),
                    rainProcess.tm[i]
                )
            )
        }
        // Inserting the batch at the front raises every existing bar's index by the batch size.
        dataList.addAll(0, tempList)

        // 创建 BarEntry
        val entries = dataList.mapIndexed { index, rainEntry ->
            BarEntry(index.toFloat(), rainEntry.amount.toFloat())
        }

        // 获取当前时间
        val now = DateTime.now()
        // The first entry's time is parsed as if it were UTC. The device zone's offset at that
        // instant then reinterprets it as local wall-clock time, and interval is its real distance
        // to now.
        val firstMillis = dateFormatter.parseUtc(dataList.first().time).unixMillis
        val offset = TimeZone.getDefault().getOffset(firstMillis.toLong())
        val first = DateTimeTz.local(DateTime(firstMillis), TimezoneOffset(offset.toDouble()))
        val interval = (now.unixMillis - first.utc.unixMillis).toLong()
        // Integer division truncates to whole hours: a first entry at 10:00 with now at 14:30
        // gives 4, which puts the "now" line at 3.5, between bars 3 and 4.
        val intervalToLong = interval / 3600000 // 将时差转换为小时

        // 柱状图中间增加一条竖线
        val currentPosition = intervalToLong.toFloat() - 0.5f

        val chart = binding.barChart

        // clear() drops the old data, so the marker, limit line and data set are rebuilt from the
        // whole dataList on every call.
        chart.clear()

        // 点击柱子时显示的时间
        val markerView: MarkerView = RainChartMarkerView(activity, dataList.map { it.time })
        markerView.setChartView(binding.barChart)
        chart.setMarker(markerView)

        // 当前时间竖线
        val xAxis = chart.xAxis
        xAxis.removeAllLimitLines()
        xAxis.setDrawLimitLinesBehindData(true)
        val limitLine = LimitLine(currentPosition, "现在")
        limitLine.lineColor = ContextCompat.getColor(this, R.color.textBlue)
        limitLine.textColor = ContextCompat.getColor(this, R.color.textBlue)
        xAxis.addLimitLine(limitLine)
        // Extends the axis half a bar past the last index so the final bar is not cut off.
        xAxis.mAxisMaximum = dataList.size - 0.5f
        xAxis.valueFormatter = AxisLabelFormatter(this, dateFormatter, 0)

        val barDataSet = BarDataSet(entries, "逐小时雨量值")
        barDataSet.valueFormatter = AxisLabelFormatter(this, entries, 1)

        val barData = BarData(barDataSet)
        chart.data = barData

        // 按滑块选择的小时数设置可见范围
        val r = binding.seekbar.progress
        val visibleHour = hoursOptions[r].toFloat()
        // Minimum and maximum visible range are equal, so exactly visibleHour bars are shown and
        // pinch zoom cannot change that.
        chart.setVisibleXRange(visibleHour, visibleHour)
        // On the first load the window is centred on the "now" line and the summary is computed
        // for it. Later loads move the left edge to x equal to the batch size, where the
        // previously first bar now sits.
        if (isDataListEmpty) {
            chart.moveViewToX(currentPosition - visibleHour / 2)
            updateSummary(currentPosition)
        } else {
            val x = 1f * rainProcess.tm.size
            chart.moveViewTo(x, 0f, YAxis.AxisDependency.LEFT)
        }
        chart.invalidate()
    }

    /**
     * A non-null currentPosition centres a window of the selected width on it; a null one uses the
     * chart's current visible X range.
     */
    fun updateSummary(currentPosition: Float?) {
        if (dataList.isEmpty()) {
            return
        }
        val seekbarProgress = binding.seekbar.progress
        val hoursRange = hoursOptions[seekbarProgress]
        // hoursRange / 2 is integer division. With 24 hours and position 41.5 the bounds are 29.5
        // and 53.5, truncated to 29 and 53. With 3 hours they become 40 and 42, a span of 2, so
        // nothing is written.
        val startXValue =
            (if (currentPosition != null) currentPosition - hoursRange / 2
            else binding.barChart.getLowestVisibleX()).toInt() // 初始锚点下标
        val endXValue =
            (if (currentPosition != null) currentPosition + hoursRange / 2
            else binding.barChart.getHighestVisibleX()).toInt()
        // Returns when the window starts left of the first bar or is inverted.
        if (startXValue < 0 || startXValue > endXValue) {
            return
        }

        val subList = dataList.subList(startXValue + 1, endXValue + 1)
        // The summary is written only when the span equals hoursRange exactly; a bar holds the hour
        // up to its time, so 18..42 for 24 sums entries 19..42. Otherwise the previous text stays.
        if (endXValue - startXValue != hoursRange || subList.isEmpty()) {
            return
        }
        // The start label comes from the bar just before the window, whose time opens the first
        // summed hour; the end label comes from the last summed entry.
        val dateFormatter = DateFormat("yyyy-MM-dd HH:mm:ss")
        val startTime = dateFormatter.parseUtc(dataList[startXValue]
            .time)
            .format("MM月dd日 HH时")
        val endTime = dateFormatter.parseUtc(subList.last().time)
            .format("MM月dd日 HH时")

        val drpSum = subList.sumOf { it.amount }
        binding.description.text =
            "$startTime - $endTime: " + drpSum.formatNumber(1) + "mm"
    }
}
