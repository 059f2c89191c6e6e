/*
 * Shows a reservoir station's info window on the map. It fills the activity's shared view with
 * name, code, time, water level and storage, renders that view to a bitmap and places it at the
 * given coordinates.
 */
package app.ui

import android.widget.TextView
import app.date.DateFormatHelper
import app.util.dpToPx
import app.formatNumber
import app.date.TimeZoneHolder
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoRsvr
import com.lannonex.gzfc.ui.MapStationLocationActivity
import com.wisdomflood_v0.R

class ReservoirInfoWindow(
    private val activity: MapStationLocationActivity,
    private val latitude: Double,
    private val longitude: Double,
) : (MOInfoRsvr) -> Unit {

    override fun invoke(data: MOInfoRsvr) {
        // The activity must have set its info window view before this runs, or this throws.
        val layout = activity.infoWindowView!!
        layout.findViewById<TextView>(R.id.title)!!.text = "${data.monm}(${data.mocd})"
        layout.findViewById<TextView>(R.id.description)!!.text = buildString {
            append("时间：")
            // seconds to milliseconds, shifted by eight hours
            append(DateFormatHelper.format(data.tm * 1000 + TimeZoneHolder.hoursToMillis(8).toLong(), "yyyy-MM-dd HH:mm"))
            append("\n水位：")
            append(data.rz.formatNumber())
            append("(m)\n库容：")
            append(data.w.formatNumber())
            append("(万m³)")
        }
        // The bitmap is taken after the text is set; moved earlier, it would show stale content.
        @Suppress("DEPRECATION")
        val descriptor = BitmapDescriptorFactory.fromView(activity.infoWindowView)
        val position = LatLng(latitude, longitude)
        activity.baiduMap.showInfoWindow(
            InfoWindow(descriptor, position, -dpToPx(20, activity), ActionListener(0, activity, data))
        )
    }

}
