package app.ui;

import androidx.lifecycle.ViewModelKt;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lannonex.gzfc.data.model.MonitorObject;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.MapActivity$onCreate$lambda$7$$inlined$toObject$1;
import com.google.gson.Gson;

import app.ViewUtilsKt;
import coroutines.CoroutineLauncher;

import java.lang.reflect.Type;

/**
 * Each marker carries its monitor object as JSON under the "json" extra. A click decodes it and
 * starts the detail fetch that matches its type code.
 */
public final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final MapActivity activity;

    public MarkerClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        String string = marker.getExtraInfo().getString("json");
        Gson gson = new Gson();
        Type type = new MapActivity$onCreate$lambda$7$$inlined$toObject$1().getType();
        Object obj = gson.fromJson(string, type);
        // The decoded object is null-checked before the cast, so the "json" extra must hold a
        // MonitorObject.
        ViewUtilsKt.checkNotNull(obj);
        MonitorObject monitorObject = (MonitorObject) obj;
        String motype = monitorObject.getMotype();
        // Load the details of the clicked object according to its type code
        switch (motype) {
            case "01": {
                MapViewModel viewModel = this.activity.getViewModel();
                String mocd = monitorObject.getMocd();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchType01Detail(viewModel, mocd, null), 3);
                break;
            }
            case "04": {
                MapViewModel viewModel = this.activity.getViewModel();
                String mocd = monitorObject.getMocd();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchType04Detail(viewModel, mocd, null), 3);
                break;
            }
            case "14": {
                MapViewModel viewModel = this.activity.getViewModel();
                String mocd = monitorObject.getMocd();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchType14Detail(viewModel, mocd, null), 3);
                break;
            }
            case "15": {
                MapViewModel viewModel = this.activity.getViewModel();
                String mocd = monitorObject.getMocd();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchType15Detail(viewModel, mocd, null), 3);
                break;
            }
            default:
                break;
        }
        // Returning true marks the click as handled for every marker, even one whose type code
        // fetched nothing.
        return true;
    }
}
