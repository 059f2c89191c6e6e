/*
 * Shows a map info window for a rain reading. It first finds the marker inside the visible map
 * bounds whose extra data carries the same mocd, and it places the window at the coordinates of
 * the MonitorObject JSON stored with that marker. It fills the shared info window view with the
 * station name and code, the time, and the current-day, 3-hour and 6-hour rainfall, then renders
 * that view as a bitmap. A tap on the window opens RainDetailActivity with monm and mocd. If no
 * visible marker matches, nothing is shown.
 */
package app.ui

import android.widget.TextView
import app.date.parseDateTime
import app.nav.ActivityLauncher
import app.formatNumber
import app.ViewUtilsKt
import app.util.dpToPx
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoRain
import com.lannonex.gzfc.data.model.MonitorObject
import com.lannonex.gzfc.ui.MapActivity
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wisdomflood_v0.R

class RainMarkerInfoWindow(

    private val activity: MapActivity

) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val rain = o as MOInfoRain
        val markers = activity.baiduMap.getMarkersInBounds(activity.baiduMap.mapStatus.bound)!!
        val marker = markers.find { rain.mocd == it.extraInfo.getString("mocd") }
        if (marker != null) {
            val json = marker.extraInfo.getString("json")
            val parsed: Any? = Gson().fromJson(json, object : TypeToken<MonitorObject>() {}.type)
            ViewUtilsKt.checkNotNull(parsed)
            val mo = parsed as MonitorObject
            val infoView = activity.infoWindowView!!
            infoView.findViewById<TextView>(R.id.title)!!.text = rain.monm + "(" + rain.mocd + ")"
            val title = infoView.findViewById<TextView>(R.id.description)!!
            // The reading's tm is parsed with the activity's date format and shown to the minute.
            val time = parseDateTime(activity.dateFormat, rain.tm).format("yyyy-MM-dd HH:mm")
            val drp1 = formatNumber(rain.curdaydrp)
            val drp3h = formatNumber(rain.drp3h)
            val drp6h = formatNumber(rain.drp6h)
            title.text = "\u65f6\u95f4\uff1a" + time + "\n\u5f53\u524d\u964d\u96e8\u91cf\uff1a" + drp1 +
                "(mm)\n3\u5c0f\u65f6\u964d\u96e8\u91cf\uff1a" + drp3h + "(mm)\n6\u5c0f\u65f6\u964d\u96e8\u91cf\uff1a" +
                drp6h + "(mm)"
            // fromView snapshots the view, so all text must be set before this call.
            val bitmap = BitmapDescriptorFactory.fromView(activity.infoWindowView)
            activity.baiduMap.showInfoWindow(InfoWindow(bitmap, LatLng(mo.lttd, mo.lgtd), -dpToPx(20, activity), { ActivityLauncher.start(activity, RainDetailActivity::class.java, "monm" to rain.monm, "mocd" to rain.mocd) }))
        }
    }
}
