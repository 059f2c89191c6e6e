/*
 * Handles marker taps on the map screen by loading realtime data for the station behind the tapped
 * marker. Each marker carries its MonitorObject as JSON, which Gson parses. The object's motype
 * then picks one of the same loaders that MapViewModel starts from getRsvr, getRainfallData,
 * getWatershed and getRiverStation.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lannonex.gzfc.data.model.MonitorObject;
import com.lannonex.gzfc.ui.MapActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ViewUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.reflect.Type;

public final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final MapActivity activity;

    public MarkerClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Every marker must carry an extra Bundle holding a "json" string; a marker with no extra
        // info makes this call throw.
        String string = marker.getExtraInfo().getString("json");
        Gson gson = new Gson();
        Type type = new TypeToken<MonitorObject>() {}.getType();
        // Gson returns null for a null or empty string, which is checked before the cast.
        Object obj = gson.fromJson(string, type);
        ViewUtilsKt.checkNotNull(obj);
        MonitorObject monitorObject = (MonitorObject) obj;
        String motype = monitorObject.getMotype();
        // Load the details of the clicked object according to its type code
        switch (motype) {
            case "01": {
                MapViewModel viewModel = this.activity.getMapViewModel();
                String mocd = monitorObject.getMocd();
                // The loader runs in the view model's scope; for "01" it fills reservoirLive, and
                // the other cases fill rainLive, watershedInfo and riverLive.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReservoirDataLoader(viewModel, mocd).load(continuation));
                break;
            }
            case "04": {
                MapViewModel viewModel = this.activity.getMapViewModel();
                String mocd = monitorObject.getMocd();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RainDataLoader(viewModel, mocd).load(continuation));
                break;
            }
            case "14": {
                MapViewModel viewModel = this.activity.getMapViewModel();
                String mocd = monitorObject.getMocd();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WatershedInfoLoader(viewModel, mocd).load(continuation));
                break;
            }
            case "15": {
                MapViewModel viewModel = this.activity.getMapViewModel();
                String mocd = monitorObject.getMocd();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RiverDataLoader(viewModel, mocd).load(continuation));
                break;
            }
            default:
                break;
        }
        // Returns true for every marker, including those whose type loads nothing.
        return true;
    }
}
