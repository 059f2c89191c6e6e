package app.ui

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MyLocationData
import com.lannonex.gzfc.ui.MapStationLocationActivity

/**
 * Shows each location fix of the station screen's location client as the my-location dot on its
 * map.
 */
class MapStationLocationListener(private val activity: MapStationLocationActivity) : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        if (location == null) return
        val locData = MyLocationData.Builder().accuracy(location.radius)
            .direction(-location.direction)
            .latitude(location.latitude)
            .longitude(location.longitude).build()
        activity.baiduMap.setMyLocationData(locData)
    }
}
