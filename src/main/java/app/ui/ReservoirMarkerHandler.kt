/*
 * Shows a reservoir's latest readings in a map info window. It finds the visible marker with the
 * same code and writes name, time, water level and storage into the activity's shared info-window
 * view. It then shows a bitmap of that view at the marker's position, and a tap on the window
 * opens the reservoir detail screen.
 */
package app.ui

import android.widget.TextView
import app.formatNumber
import app.nav.ActivityLauncher
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoRsvr
import com.lannonex.gzfc.data.model.MonitorObject
import com.lannonex.gzfc.ui.MapActivity
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wisdomflood_v0.R
import app.date.DateFormatHelper
import app.date.TimeZoneHolder
import app.util.dp

class ReservoirMarkerHandler(private val activity: MapActivity) : (Any?) -> Unit {
    override fun invoke(mObj: Any?) {
        val rsvr = mObj as MOInfoRsvr
        // Only markers inside the current visible bounds are searched, so if none carries this
        // code, nothing is shown.
        val marker = activity.baiduMap.getMarkersInBounds(activity.baiduMap.mapStatus.bound)
            .firstOrNull {
                rsvr.mocd == it.extraInfo.getString("mocd")
            }
        marker?.run {
            // The position comes from the JSON kept on the marker rather than from the reading; a
            // missing or unreadable entry throws here.
            val mObj = Gson().fromJson<MonitorObject>(extraInfo.getString("json"), object : TypeToken<MonitorObject>() {}.type)!!
            activity.infoWindowView!!.apply {
                findViewById<TextView>(R.id.title)!!.text = "${rsvr.monm}(${rsvr.mocd})"
                // The timestamp is in seconds and is shifted by 8 hours before formatting
                findViewById<TextView>(R.id.description)!!.text =
                    "时间：${DateFormatHelper.format(rsvr.tm * 1000 + TimeZoneHolder.hours(8).toLong(), "yyyy-MM-dd HH:mm")}\n水位：${rsvr.rz.formatNumber()}(m)\n库容：${rsvr.w.formatNumber()}(万m³)"
            }
            // The bitmap is taken after the texts are set. The river and watershed handlers also
            // fill this view, so it holds whichever reading was written last.
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(activity.infoWindowView)
            activity.baiduMap.showInfoWindow(
                InfoWindow(
                    bitmapDescriptor,
                    LatLng(mObj.lttd, mObj.lgtd),
                    -20.dp(activity),
                    { ActivityLauncher.start(activity, RsvrDetailActivity::class.java, "monm" to rsvr.monm, "mocd" to rsvr.mocd) }
                )
            )
        }
    }
}
