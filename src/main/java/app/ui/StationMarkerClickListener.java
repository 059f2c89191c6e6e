/*
 * Marker click listener that starts a data load for one station, picked by the station type code
 * given at construction: "01" runs ReservoirDataLoader, "04" RainDataLoader, "14"
 * WatershedInfoLoader and "15" RiverDataLoader, each with the mocd and the activity's
 * MapViewModel. Each load runs as a new coroutine in that view model's scope, so it is cancelled
 * when the view model is cleared, and repeated clicks start separate loads.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StationMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final String stationType;
    public final MapStationLocationActivity activity;
    public final String mocd;

    public StationMarkerClickListener(String stationType, MapStationLocationActivity activity, String mocd) {
        this.stationType = stationType;
        this.activity = activity;
        this.mocd = mocd;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        int defaultValue = MapStationLocationActivity.defaultValue;
        MapStationLocationActivity activity = this.activity;
        // Both checks throw if activity or mocd is null, before the station type is even looked
        // at.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String mocd = this.mocd;
        Intrinsics.checkNotNullParameter(mocd, "$mocd");
        String stationType = this.stationType;
        // A null type, or any other code, falls through without loading anything.
        if (stationType != null) {
            // Switches on the string's hash, then confirms with equals: "01" hashes to 48*31+49 =
            // 1537, "04" to 1540, "14" to 1571 and "15" to 1572. Another string with a matching
            // hash fails equals and loads nothing.
            switch (stationType.hashCode()) {
                case 1537:
                    if (stationType.equals("01")) {
                        MapViewModel mapViewModel =  activity.getMapViewModel();
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(mapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReservoirDataLoader(mapViewModel, mocd).load(continuation));
                    }
                    break;
                case 1540:
                    if (stationType.equals("04")) {
                        MapViewModel mapViewModel =  activity.getMapViewModel();
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(mapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RainDataLoader(mapViewModel, mocd).load(continuation));
                    }
                    break;
                case 1571:
                    if (stationType.equals("14")) {
                        MapViewModel mapViewModel =  activity.getMapViewModel();
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(mapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WatershedInfoLoader(mapViewModel, mocd).load(continuation));
                    }
                    break;
                case 1572:
                    if (stationType.equals("15")) {
                        MapViewModel mapViewModel =  activity.getMapViewModel();
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(mapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RiverDataLoader(mapViewModel, mocd).load(continuation));
                    }
                    break;
            }
        }
        // Returns true for every marker, whether or not a load was started.
        return true;
    }
}
