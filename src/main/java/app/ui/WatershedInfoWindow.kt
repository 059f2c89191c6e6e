/*
 * Shows a watershed station's info window on the map with name, code, time and one- and three-hour
 * rainfall. The text is set on the activity's shared view, which is then rendered to a bitmap at
 * the given position.
 */
package app.ui

import android.widget.TextView
import app.date.parseDateTime
import app.util.dpToPx
import app.formatNumber
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoWatershed
import com.lannonex.gzfc.ui.MapStationLocationActivity
import com.wisdomflood_v0.R

class WatershedInfoWindow(
    private val activity: MapStationLocationActivity,
    private val latitude: Double,
    private val longitude: Double,
) : (MOInfoWatershed) -> Unit {

    override fun invoke(data: MOInfoWatershed) {
        val layout = activity.infoWindowView!!
        layout.findViewById<TextView>(R.id.title)!!.text = "${data.monm}(${data.mocd})"
        layout.findViewById<TextView>(R.id.description)!!.text = buildString {
            append("时间：")
            // Unlike the reservoir and river windows, the time is parsed with the activity's date
            // format rather than converted from seconds.
            append(parseDateTime(activity.dateFormat, data.tm).format("yyyy-MM-dd HH:mm"))
            append("\n1h降雨：")
            append(data.drp1h.formatNumber())
            append("(mm)\n3h降雨：")
            append(data.drp3h.formatNumber())
            append("(mm)")
        }
        // This is taken after the text fills so the bitmap holds this station's data.
        @Suppress("DEPRECATION")
        val descriptor = BitmapDescriptorFactory.fromView(activity.infoWindowView)
        val position = LatLng(latitude, longitude)
        // The listener receives mode 2 and the station data for click handling.
        activity.baiduMap.showInfoWindow(
            InfoWindow(descriptor, position, -dpToPx(20, activity), ActionListener(2, activity, data))
        )
    }

}
