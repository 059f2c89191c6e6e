package app.rain

import com.lannonex.gzfc.data.model.RainProcess
import com.lannonex.gzfc.data.model.RainReal
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import util.formatNumber

//kind 为 0 时处理降水过程数据，否则处理实时雨量数据
class RainDetailDataHandler(private val activity: RainDetailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value shows "-" in both cells and leaves the bar chart as it was.
                val process = value as RainProcess?
                activity.binding.center4.text = formatNumber(process?.r24, 1, "-", 2)
                activity.binding.right4.text = formatNumber(process?.f24, 1, "-", 2)
                // The chart is redrawn only when process data exists.
                if (process != null) {
                    activity.setupBarChartData(process)
                }
            }
            else -> {
                // A null value shows "-" for today's rainfall.
                val real = value as RainReal?
                activity.binding.left4.text = formatNumber(real?.curdaydrp, 1, "-", 2)
            }
        }
    }
}
