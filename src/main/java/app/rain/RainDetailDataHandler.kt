/*
 * Writes rain data into RainDetailActivity's views. With kind 0 it takes a request Status: loading
 * shows or hides the indicator, errors become toasts, and success fills r24 and f24 and builds the
 * bar chart. Any other kind writes the real-time curdaydrp value.
 */
package app.rain

import app.util.showToast
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.model.RainProcess
import com.lannonex.gzfc.data.model.RainReal
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import app.formatNumber

//kind 为 0 时处理降水过程数据，否则处理实时雨量数据
class RainDetailDataHandler(private val activity: RainDetailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The process comes as the status of its request; only a success carries it.
                when (value) {
                    is Status.Loading -> return activity.showLoading()
                    is Status.Complete -> return activity.hideLoading()
                    is Status.Error -> return showToast(activity, value.error)
                }
                // Any value not matched above is cast as a Success. Its data may be null, and the
                // chart is then skipped.
                val process = (value as Status.Success<*>).data as RainProcess?
                activity.binding.center4.text = formatNumber(process?.r24, 1, "-", 2)
                activity.binding.right4.text = formatNumber(process?.f24, 1, "-", 2)
                if (process != null) {
                    activity.setupBarChartData(process)
                }
            }
            else -> {
                // A null RainReal still reaches formatNumber, as a null curdaydrp.
                val real = value as RainReal?
                activity.binding.left4.text = formatNumber(real?.curdaydrp, 1, "-", 2)
            }
        }
    }
}
