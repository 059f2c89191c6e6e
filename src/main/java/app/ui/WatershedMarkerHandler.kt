/*
 * Shows a watershed station's rainfall in a map info window. It finds the visible marker with the
 * matching code and writes name, time and 1-hour and 3-hour rainfall into the activity's shared
 * info-window view. It snapshots that view as a bitmap at the marker's position, and a tap opens
 * the watershed detail screen.
 */
package app.ui

import android.widget.TextView
import app.formatNumber
import app.nav.ActivityLauncher
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoWatershed
import com.lannonex.gzfc.data.model.MonitorObject
import com.lannonex.gzfc.ui.MapActivity
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wisdomflood_v0.R
import com.soywiz.klock.parse
import app.util.dp

class WatershedMarkerHandler(private val activity: MapActivity) : (Any?) -> Unit {
    override fun invoke(mObj: Any?) {
        val watershed = mObj as MOInfoWatershed
        // A station outside the visible bounds finds no marker, so no window opens.
        val marker = activity.baiduMap.getMarkersInBounds(activity.baiduMap.mapStatus.bound)
            .firstOrNull {
                watershed.mocd == it.extraInfo.getString("mocd")
            }
        marker?.run {
            val mObj = Gson().fromJson<MonitorObject>(extraInfo.getString("json"), object : TypeToken<MonitorObject>() {}.type)!!
            activity.infoWindowView!!.apply {
                findViewById<TextView>(R.id.title)!!.text = "${watershed.monm}(${watershed.mocd})"
                // Here the time arrives as text rather than seconds. It is parsed with the
                // activity's date format and then reformatted to the minute.
                findViewById<TextView>(R.id.description)!!.text =
                    "时间：${activity.dateFormat.parse(watershed.tm).format("yyyy-MM-dd HH:mm")}\n1h降雨：${watershed.drp1h.formatNumber()}(mm)\n3h降雨：${watershed.drp3h.formatNumber()}(mm)"
            }
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(activity.infoWindowView)
            // A tap on the window passes stcd to the detail screen along with monm and mocd.
            activity.baiduMap.showInfoWindow(
                InfoWindow(
                    bitmapDescriptor,
                    LatLng(mObj.lttd, mObj.lgtd),
                    -20.dp(activity),
                    { ActivityLauncher.start(activity, WatershedDetailActivity::class.java, "monm" to watershed.monm, "mocd" to watershed.mocd, "stcd" to watershed.stcd) }
                )
            )
        }
    }
}
