/*
 * Shows a river station's latest water level and flow in a map info window. It matches the reading
 * to a visible marker by code and fills the activity's shared info-window view. It places a bitmap
 * of that view at the coordinates stored on the marker, and a tap opens the process screen with
 * monm, mocd and a motype of 15.
 */
package app.ui

import android.widget.TextView
import app.formatNumber
import app.nav.ActivityLauncher
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoRiver
import com.lannonex.gzfc.data.model.MonitorObject
import com.lannonex.gzfc.ui.MapActivity
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wisdomflood_v0.R
import app.date.DateFormatHelper
import app.date.TimeZoneHolder
import app.util.dp

class RiverMarkerHandler(private val activity: MapActivity) : (Any?) -> Unit {
    override fun invoke(mObj: Any?) {
        val river = mObj as MOInfoRiver
        // A station outside the visible bounds has no match, so the call does nothing.
        val marker = activity.baiduMap.getMarkersInBounds(activity.baiduMap.mapStatus.bound)
            .firstOrNull {
                river.mocd == it.extraInfo.getString("mocd")
            }
        marker?.run {
            // The coordinates come from the marker's stored JSON; if that entry is absent or
            // unparsable, this throws.
            val mObj = Gson().fromJson<MonitorObject>(extraInfo.getString("json"), object : TypeToken<MonitorObject>() {}.type)!!
            activity.infoWindowView!!.apply {
                findViewById<TextView>(R.id.title)!!.text = "${river.monm}(${river.mocd})"
                // The timestamp is in seconds and is shifted by 8 hours before formatting
                findViewById<TextView>(R.id.description)!!.text =
                    "时间：${DateFormatHelper.format(river.tm * 1000 + TimeZoneHolder.hours(8).toLong(), "yyyy-MM-dd HH:mm")}\n水位：${river.z.formatNumber()}(m)\n流量：${river.q.formatNumber()}(m³/s)"
            }
            // This snapshot must come after the texts are set, because later changes to the view
            // do not reach a bitmap that is already shown.
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(activity.infoWindowView)
            activity.baiduMap.showInfoWindow(
                InfoWindow(
                    bitmapDescriptor,
                    LatLng(mObj.lttd, mObj.lgtd),
                    -20.dp(activity),
                    { ActivityLauncher.start(activity, RsvrProcessActivity::class.java, "monm" to river.monm, "motype" to "15", "mocd" to river.mocd) }
                )
            )
        }
    }
}
