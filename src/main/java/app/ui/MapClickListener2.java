/*
 * Hides the map's open info window when the user taps an empty spot on the map, and leaves taps on
 * a point of interest unhandled.
 */
package app.ui;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.lannonex.gzfc.ui.MapActivity;

public final class MapClickListener2 implements BaiduMap.OnMapClickListener {
    public final MapActivity activity;

    public MapClickListener2(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        this.activity.getBaiduMap().hideInfoWindow();
    }

    @Override
    public final void onMapPoiClick(MapPoi mapPoi) {
    }
}
