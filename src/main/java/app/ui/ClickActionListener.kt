/*
 * Reacts to a click in one of three ways chosen by kind: 0 shows a centered list of video names
 * over a VideoPlayerAct, 1 opens a rain table for the bars visible in a RainDetailActivity chart,
 * and any other value opens VideoPlayerAct from a RsvrProcessActivity. Each branch casts activity,
 * payload and extra to its own types, so the caller must pass values that match the kind or a
 * ClassCastException follows. Kind 0 and the fallback branch make the view unclickable and post a
 * ViewRunnable 300 ms later, while kind 1 throttles through ClickGuard instead.
 */
package app.ui

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.home.ItemSelectListener
import click.ClickGuard
import com.allen.library.SuperButton
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.RainProcess
import com.lannonex.gzfc.ui.VideoPlayerAct
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import com.lannonex.gzfc.ui.rain.RainDetailTableActivity
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.nav.ActivityLauncher
import com.lxj.xpopup.XPopup
import widget.ViewRunnable
import java.io.Serializable

class ClickActionListener(
    private val view: TextView,
    private val activity: AbsActivity<*>,
    private val payload: Serializable,
    private val extra: Serializable,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            view.isClickable = false
            val videoAct = activity as VideoPlayerAct
            XPopup.Builder(videoAct.activity)
                .asCenterList("视频列表", payload as Array<String>, ItemSelectListener(videoAct, extra as List<*>, 1))
                .show()
            view.postDelayed(ViewRunnable(view, 3), 300)
            return
        }
        if (kind == 1) {
            val id = SystemClock.elapsedRealtime()
            // 300ms 内的重复点击被忽略
            if (id - ClickGuard.lastClickTime(view) > 300 || view is Checkable) {
                // The time is stored before any work, so a second tap within 300 ms is compared
                // with this one even if the launch below throws.
                ClickGuard.setLastClickTime(id, view)
                @Suppress("UNCHECKED_CAST")
                view as SuperButton
                val rainActivity = activity as RainDetailActivity
                // The visible X bounds are floats truncated to indices; a bar holds the hour up to
                // its time, so the hours after the first time: visible 2.0..5.7 gives entries 3..5,
                // three items. An end past dataList's size throws.
                val f2 = rainActivity.binding.barChart.lowestVisibleX.toInt()
                val f3 = rainActivity.binding.barChart.highestVisibleX.toInt()
                val list = rainActivity.dataList.subList(f2 + 1, f3 + 1)
                var json: String? = null
                // When the view model has no data yet, json stays null and the table activity
                // receives a null detail extra.
                val rainProcess = rainActivity.rainViewModel.status.data
                if (rainProcess != null) {
                    val list2 = list.map { it.amount }
                    val list3 = list.map { it.time }
                    // 只替换图表可见范围内的数据，其余字段保持不变
                    val process = rainProcess.copy(
                        list2,
                        rainProcess.component2(),
                        rainProcess.component3(),
                        rainProcess.component4(),
                        rainProcess.component5(),
                        rainProcess.component6(),
                        rainProcess.component7(),
                        rainProcess.component8(),
                        rainProcess.component9(),
                        rainProcess.component10(),
                        rainProcess.component11(),
                        list3
                    )
                    if (process != null) {
                        // The TypeToken passes the concrete RainProcess type to Gson for
                        // serialization.
                        json = Gson().toJson(process, object : TypeToken<RainProcess>() {}.type)
                    }
                }
                // payload becomes the monm extra and extra becomes mocd, so for kind 1 both must
                // be Strings.
                val monm = payload as String
                val extra2 = extra as String
                ActivityLauncher.start(
                    activity,
                    RainDetailTableActivity::class.java,
                    *arrayOf<Pair<String, Any?>>(Pair("monm", monm), Pair("mocd", extra2), Pair("detail", json))
                )
                return
            }
            // A throttled click launches nothing.
            return
        }
        @Suppress("UNCHECKED_CAST")
        view.isClickable = false
        // Every kind other than 0 and 1 ends up here.
        val rsvrActivity = activity as RsvrProcessActivity
        val monm2 = payload as String
        // The channel list is forwarded untouched as the channels extra.
        val _channels = extra as List<*>
        ActivityLauncher.start(
            rsvrActivity,
            VideoPlayerAct::class.java,
            *arrayOf<Pair<String, Any?>>(Pair("monm", monm2), Pair("channels", _channels))
        )
        // The same 300 ms delay as kind 0, with the constant 4.
        view.postDelayed(ViewRunnable(view, 4), 300)
    }
}
