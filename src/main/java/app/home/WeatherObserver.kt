/*
 * Renders a weather status into WeatherFragment's views: Failure shows a toast, and Success fills
 * the current-conditions labels from the WReality and rebuilds the forecast rows and a two-line
 * temperature chart from the WForecast list. Forecasts with subsec 1 drive the label rows and the
 * first line, all others form the second line, and each line is indexed from 0 so points pair by
 * position. Other statuses are ignored, and either half of the pair may be null, which skips its
 * part.
 */
package app.home

import androidx.core.content.ContextCompat

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.WForecast
import com.lannonex.gzfc.data.model.WReality
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.parseUtc
import com.wisdomflood_v0.R

/** Whole days since 1970-01-01, so two times on the same calendar day (UTC) compare equal. */
private val DateTime.dayIndex: Long
    get() = Math.floorDiv(unixMillisLong, 86400000L)

class WeatherObserver(private val owner: WeatherFragment) : (NetStatus<Pair<WReality?, List<WForecast>?>>) -> Unit {

    override fun invoke(status: NetStatus<Pair<WReality?, List<WForecast>?>>) {
        when (status) {
            is NetStatus.Failure -> showToast(owner, status.error)
            is NetStatus.Success -> {
                val (reality, forecasts) = status.data

                // pubtime must match yyyy-MM-dd HH:mm:ss; it is read as UTC and shown as MM-dd
                // HH:mm with an update suffix.
                reality?.let { t ->
                    owner.binding.time.text = DateFormat("yyyy-MM-dd HH:mm:ss").parseUtc(t.pubtime).format("MM-dd HH:mm") + " (更新)"
                    owner.binding.tem.text = t.temperature + "℃"
                    owner.binding.phe.text = t.phenomena
                    owner.binding.today.text = t.winddire + "(" + t.windpower + ")"
                }

                forecasts?.apply {
                    // Anything whose subsec is not exactly 1, including other values, goes into
                    // the second series.
                    val todays = filter { it.subsec == 1 }
                    val workdays = filterNot { it.subsec == 1 }

                    // Rows are cleared first so a repeated Success replaces the labels instead of
                    // appending a second set.
                    owner.binding.weekday.removeAllViews()
                    owner.binding.date.removeAllViews()
                    owner.binding.phenomena.removeAllViews()
                    owner.binding.winddir.removeAllViews()
                    owner.binding.windpower.removeAllViews()

                    todays.forEach {
                        // Parsed as UTC, so comparing dayIndex with owner.today decides the day
                        // label by UTC calendar day.
                        val dt = owner.dateFormat.parseUtc(it.tm)
                        owner.binding.weekday.addView(owner.createLabel(
                            when (dt.dayIndex) {
                                owner.today.dayIndex -> "今天"
                                (owner.today + DateTimeSpan(days = 1)).dayIndex -> "明天"
                                // day of week counted from 0001-01-01
                                else -> owner.weekDayNames[((dt.unixMillis + 6.21355968E13) / 86400000 + 1).toInt().mod(7)]
                            }
                        ))
                        owner.binding.date.addView(owner.createLabel(dt.format("MM/dd")))
                        // Only the phenomena label gets the text color; the other labels use
                        // createLabel's default.
                        owner.binding.phenomena.addView(owner.createLabel(it.phenomena, colorRes = R.color.text))
                        owner.binding.winddir.addView(owner.createLabel(it.winddire))
                        owner.binding.windpower.addView(owner.createLabel(it.windpower))
                    }

                    // Temperatures must be whole numbers once the ℃ suffix is removed. A list with
                    // no values counts as 0, so with day highs of 30 and no night values the max
                    // is 31, and the min is min(lowest day, 0) - 1.
                    val maxOfAll = maxOf(
                        todays.mapNotNull { it.temperature?.removeSuffix("℃")?.toInt() }.maxOrNull() ?: 0,
                        workdays.mapNotNull { it.temperature?.removeSuffix("℃")?.toInt() }.maxOrNull() ?: 0
                    ) + 1
                    val minOfAll = minOf(
                        todays.mapNotNull { it.temperature?.removeSuffix("℃")?.toInt() }.minOrNull() ?: 0,
                        workdays.mapNotNull { it.temperature?.removeSuffix("℃")?.toInt() }.minOrNull() ?: 0
                    ) - 1

                    // init chart
                    val lineData1 = LineDataSet(
                        todays.mapIndexed { index, it ->
                            Entry(
                                index.toFloat(),
                                it.temperature?.removeSuffix("℃")?.toInt()?.toFloat() ?: Float.NaN
                            )
                        }, "白天温度").apply {
                        valueTextColor = ContextCompat.getColor(owner.requireContext(), R.color.text)
                        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                        isHighlightEnabled = false
                        valueFormatter = TemperatureValueFormatter(0)
                    }

                    // A missing temperature becomes a NaN y-value, so the entry keeps its index
                    // and later points do not shift left.
                    val lineData2 = LineDataSet(
                        workdays.mapIndexed { index, it ->
                            Entry(
                                index.toFloat(),
                                it.temperature?.removeSuffix("℃")?.toInt()?.toFloat() ?: Float.NaN
                            )
                        }, "夜晚温度").apply {
                        color = ContextCompat.getColor(owner.requireContext(), R.color.textBlue)
                        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                        isHighlightEnabled = false
                        valueFormatter = TemperatureValueFormatter(1)
                    }

                    owner.binding.lineChart.run {
                        axisLeft.run {
                            axisMaximum = maxOfAll.toFloat()
                            axisMinimum = minOfAll.toFloat()
                        }
                        // With 7 daytime forecasts the x range is -0.25 to 6.25, leaving a
                        // quarter-step margin around indices 0 to 6.
                        xAxis.run {
                            axisMaximum = todays.size - 0.75f
                            axisMinimum = -0.25f
                        }
                        data = LineData(listOf(lineData1, lineData2))
                        // The chart is redrawn only after the axis limits and the new data are
                        // both set.
                        invalidate()
                    }
                }
            }
            else -> {}
        }
    }
}
