/*
 * Renders warning indexes on the detail screen. A failure shows a toast, and a success appends one
 * inflated row per index to the activity's index container. Each index's comwarnvalue JSON string
 * is parsed with Gson, and every pptn entry becomes one column across three parallel horizontal
 * rows for water level, time and rainfall. Other statuses are ignored, and new rows are appended
 * without clearing earlier ones.
 */
package app.watershed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.plusAssign
import androidx.core.content.ContextCompat
import app.formatNumber
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.ComWarnValue
import com.lannonex.gzfc.data.model.WarningIndex
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wisdomflood_v0.R
import app.util.showToast

class WatershedDetailStatusHandler constructor(private val activity: WatershedDetailActivity) : (NetStatus<List<WarningIndex>>) -> Unit {

    override fun invoke(status: NetStatus<List<WarningIndex>>) {
        when (status) {
            is NetStatus.Failure -> showToast(activity, status.error)
            is NetStatus.Success -> {
                status.data.forEach {
                    // Inflated without a parent, so the row stays detached until it is appended to
                    // the index container at the end of this iteration.
                    val x = activity.layoutInflater.inflate(
                        R.layout.listitem_watershed_detail,
                        null
                    )
                    val waters = x.findViewById<LinearLayout>(R.id.water)!!
                    val times = x.findViewById<LinearLayout>(R.id.time)!!
                    val rains = x.findViewById<LinearLayout>(R.id.rain)!!
                    x.findViewById<TextView>(R.id.typeName)!!.text = it.ewnm
                    // A null result leaves the three rows empty, because the safe calls below skip
                    // the column loop.
                    val comWarnValue = Gson().fromJson<ComWarnValue?>(
                        it.comwarnvalue,
                        object : TypeToken<ComWarnValue>() {}.type
                    )
                    comWarnValue?.pptn?.forEach { pptn ->
                        val param = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        waters += TextView(activity.activity).apply {
                            text = formatNumber(pptn.lwater)
                            gravity = Gravity.CENTER
                            setTextColor(ContextCompat.getColor(activity, R.color.textBlue))
                            layoutParams = param
                        }

                        times += TextView(activity.activity).apply {
                            text = pptn.stdt.toString()
                            gravity = Gravity.CENTER
                            setTextColor(ContextCompat.getColor(activity, R.color.textBlue))
                            layoutParams = param
                        }
                        rains += TextView(activity.activity).apply {
                            text = formatNumber(pptn.drpt, 1)
                            gravity = Gravity.CENTER
                            setTextColor(ContextCompat.getColor(activity, R.color.textBlue))
                            layoutParams = param
                        }
                    }

                    activity.binding.index += x
                }
            }
            else -> {}
        }
    }
}
