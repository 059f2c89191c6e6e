/*
 * Shows a river station's info window on the map. It fills the activity's shared view with name,
 * code, time, water level and flow, then renders it to a bitmap at the given position.
 */
package app.ui

import android.view.View
import android.widget.TextView
import app.date.DateFormatHelper
import app.util.dpToPx
import app.formatNumber
import app.date.TimeZoneHolder
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoRiver
import com.lannonex.gzfc.ui.MapStationLocationActivity
import com.wisdomflood_v0.R

class RiverInfoWindow(
    private val activity: MapStationLocationActivity,
    private val latitude: Double,
    private val longitude: Double,
) : (MOInfoRiver) -> Unit {

    override fun invoke(info: MOInfoRiver) {
        val layout = activity.infoWindowView!!
        (layout.findViewById<View>(R.id.title) as TextView).text = "${info.monm}(${info.mocd})"
        layout.findViewById<TextView>(R.id.description)!!.text = buildString {
            append("时间：")
            // seconds to milliseconds, shifted by eight hours
            append(DateFormatHelper.format(info.tm * 1000 + TimeZoneHolder.hoursToMillis(8).toLong(), "yyyy-MM-dd HH:mm"))
            append("\n水位：")
            append(info.z.formatNumber())
            append("(m)\n流量：")
            append(info.q.formatNumber())
            append("(m³/s)")
        }
        // Snapshotting after the text fills is required; moving it earlier would show the previous
        // station's content.
        @Suppress("DEPRECATION")
        val descriptor = BitmapDescriptorFactory.fromView(activity.infoWindowView)
        val position = LatLng(latitude, longitude)
        // The 20 dp offset is converted to pixels and negated, and the listener gets 1 where the
        // reservoir window passes 0 and the watershed window 2.
        activity.baiduMap.showInfoWindow(
            InfoWindow(descriptor, position, -dpToPx(20, activity), ActionListener(1, activity, info))
        )
    }

}
