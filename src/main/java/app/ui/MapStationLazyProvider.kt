/*
 * Builds, by index, one of three map screen pieces for MapStationLocationActivity: the map, an
 * info window view, or a configured location client.
 */
package app.ui

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.lannonex.gzfc.ui.MapStationLocationActivity
import com.wisdomflood_v0.R

/**
 * The return type is Any?, so the caller must cast it to match the index.
 */
fun mapStationLazyProvider(index: Int, activity: MapStationLocationActivity): Any? = when (index) {
    0 -> activity.binding.mapView.map
    1 -> activity.layoutInflater.inflate(R.layout.baidu_info_window, null)
    else -> LocationClient(activity.activity).apply {
        val option = LocationClientOption()
        option.setOpenAutoNotifyMode()
        option.openGps = true
        option.coorType = "bd09ll"
        // Requests a location fix every 1000 ms, in bd09ll coordinates, with addresses.
        option.scanSpan = 1000
        option.setIsNeedAddress(true)
        option.setNeedNewVersionRgc(true)
        locOption = option
        registerLocationListener(MapStationLocationListener(activity))
    }
}
