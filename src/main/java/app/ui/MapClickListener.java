/*
 * Map click listener for MapStationLocationActivity: a tap on empty map area hides whatever info
 * window the activity's BaiduMap shows, while a tap on a point of interest is ignored and leaves
 * any open window in place.
 */
package app.ui;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.lannonex.gzfc.ui.MapStationLocationActivity;

public final  class MapClickListener implements BaiduMap.OnMapClickListener {
    public final MapStationLocationActivity activity;

    public MapClickListener(MapStationLocationActivity mapStationLocationActivity) {
        this.activity = mapStationLocationActivity;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        MapStationLocationActivity mapStationLocationActivity = this.activity;
        mapStationLocationActivity.getBaiduMap().hideInfoWindow();
    }

    @Override
    public final void onMapPoiClick(MapPoi mapPoi) {
    }
}
