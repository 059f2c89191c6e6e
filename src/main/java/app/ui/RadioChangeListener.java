/*
 * Reacts to the map screen's radio groups. Mode 0 serves the category group and reloads the map's
 * objects through MapViewModel.loadData. Any other mode serves the map-type group.
 */
package app.ui;

import android.widget.RadioGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.lannonex.gzfc.databinding.ActivityMapBinding;
import com.lannonex.gzfc.ui.MapActivity;
import com.wisdomflood_v0.R;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final MapActivity activity;

    public RadioChangeListener(MapActivity mapActivity, int i) {
        this.mode = i;
        this.activity = mapActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.mode) {
            case 0:
                // Each category button loads the monitor objects of one type code
                if (i == R.id.category1) {
                    // Codes follow MapViewModel: "15" river stations, "01" reservoirs, "04" rain
                    // stations and "14" small watersheds; any other checked id loads nothing.
                    this.activity.getMapViewModel().loadData("15");
                } else if (i == R.id.category2) {
                    this.activity.getMapViewModel().loadData("01");
                } else if (i == R.id.category3) {
                    this.activity.getMapViewModel().loadData("04");
                } else if (i == R.id.category4) {
                    this.activity.getMapViewModel().loadData("14");
                }
                break;
            default:
                BaiduMap map = ((ActivityMapBinding) this.activity.getBinding()).mapView.getMap();
                // 1: normal map, 2: satellite map
                if (R.id.map0RB == i) {
                    map.setMapType(1);
                } else {
                    map.setMapType(2);
                }
                break;
        }
    }
}
