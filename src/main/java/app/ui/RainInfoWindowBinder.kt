/*
 * Fills the activity's shared info window view with a rain station's name, code, observation time
 * and rainfall totals. It then renders that view to a bitmap and shows the bitmap on the Baidu map
 * at the given coordinates. Tapping the window opens RainDetailActivity with the station's monm
 * and mocd. The view must be filled before BitmapDescriptorFactory.fromView is called, because the
 * bitmap captures the view's content at that moment.
 */
package app.ui

import android.widget.TextView
import app.formatNumber
import app.nav.ActivityLauncher
import app.date.parseDateTime
import app.util.dpToPx
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.data.model.MOInfoRain
import com.lannonex.gzfc.ui.MapStationLocationActivity
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import com.wisdomflood_v0.R

class RainInfoWindowBinder(
    private val activity: MapStationLocationActivity,
    private val latitude: Double,
    private val longitude: Double
) : (MOInfoRain) -> Unit {

    override fun invoke(rain: MOInfoRain) {
        val windowView = activity.infoWindowView


        // The !! calls throw if infoWindowView is null or lacks these TextViews.
        windowView!!.findViewById<TextView>(R.id.title)!!.text = "${rain.monm}(${rain.mocd})"


        val descView = windowView.findViewById<TextView>(R.id.description)!!
        // tm is parsed with the activity's dateFormat as the input pattern and shown to minute
        // precision.
        val formattedDate = rain.tm.let { parseDateTime(activity.dateFormat, it).format("yyyy-MM-dd HH:mm") }
        val dayPrecipitation = formatNumber(rain.curdaydrp)
        val threeHourPrecipitation = formatNumber(rain.drp3h)
        val sixHourPrecipitation = formatNumber(rain.drp6h)
        val description = buildString {
            append("时间：", formattedDate)
            append("\n", "当前降雨量：", dayPrecipitation, "(mm)")
            append("\n", "3小时降雨量：", threeHourPrecipitation)

            // The leading "(mm)" closes the 3-hour line started above, before the newline for the
            // 6-hour line.
            append("(mm)", "\n", "6小时降雨量：", sixHourPrecipitation)
            append("(mm)")
        }
        descView.text = description


        val bitmapDescriptor = BitmapDescriptorFactory.fromView(activity.infoWindowView)

        val yOffset = -(dpToPx(20, activity))
        val position = LatLng(latitude, longitude)

        val listener = InfoWindow.OnInfoWindowClickListener { ActivityLauncher.start(activity, RainDetailActivity::class.java, "monm" to rain.monm, "mocd" to rain.mocd) }


        // The bitmap is placed at the station's coordinates, shifted by minus 20 dp converted to
        // pixels.
        val infoWindow = InfoWindow(
            bitmapDescriptor,
            position,
            yOffset,
            listener
        )


        activity.baiduMap.showInfoWindow(infoWindow)
    }


}
