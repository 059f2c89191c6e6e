package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lannonex.gzfc.data.model.MOInfoRain;
import com.lannonex.gzfc.data.model.MOInfoRiver;
import com.lannonex.gzfc.data.model.MOInfoRsvr;
import com.lannonex.gzfc.data.model.MOInfoWatershed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each public LiveData field is the same object as its Source field, so observing one means
 * observing the other.
 */
public final class MapViewModel extends ViewModel {
    public final MutableLiveData mapDataSource = new MutableLiveData<>();
    public final MutableLiveData mapData = this.mapDataSource;
    public final MutableLiveData markersSource;
    public final MutableLiveData markers;
    public final MutableLiveData errorSource;
    public final MutableLiveData errorMessage;
    public final MutableLiveData selectionSource;
    public final MutableLiveData selection;
    public final MutableLiveData loadingSource;
    public final MutableLiveData loading;
    /** Realtime data of the station whose marker was tapped, one field per station type. */
    public final MutableLiveData<MOInfoRain> rainLive = new MutableLiveData<>();
    public final MutableLiveData<MOInfoRsvr> reservoirLive = new MutableLiveData<>();
    public final MutableLiveData<MOInfoRiver> riverLive = new MutableLiveData<>();
    public final MutableLiveData<MOInfoWatershed> watershedInfo = new MutableLiveData<>();

    public MapViewModel() {
        new MutableLiveData<>();
        this.markersSource = new MutableLiveData<>();
        this.markers = this.markersSource;
        this.errorSource = new MutableLiveData<>();
        this.errorMessage = this.errorSource;
        this.selectionSource = new MutableLiveData<>();
        this.selection = this.selectionSource;
        this.loadingSource = new MutableLiveData<>();
        this.loading = this.loadingSource;
    }

    /**
     * The fetch runs in viewModelScope, so clearing the ViewModel cancels it. str is the
     * monitor-object type code that the category buttons pass in.
     */
    public final void loadData(String str) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadCategoryDataTask(this, str, "").invoke(continuation));
    }

    /** The rain stations whose name holds name, on the map as a category is. */
    public final void getRainStations(String name) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadCategoryDataTask(this, "04", name).invoke(continuation));
    }

    /** The map's status of the monitor objects, as their loader names it. */
    public final MutableLiveData getStatusLive() {
        return this.mapDataSource;
    }

    /** Rain stations on the map. */
    public final void getRainfallData() {
        loadData("04");
    }

    /** Reservoirs on the map. */
    public final void getRsvr() {
        loadData("01");
    }

    /** River stations on the map. */
    public final void getRiverStations() {
        loadData("15");
    }

    /** Small watersheds on the map. */
    public final void getWatersheds() {
        loadData("14");
    }

    /** Realtime rain of the station mocd, into rainLive. */
    public final void getRainfallData(String mocd) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RainDataLoader(this, mocd).load(continuation));
    }

    /** Realtime level and storage of the reservoir mocd, into reservoirLive. */
    public final void getRsvr(String mocd) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReservoirDataLoader(this, mocd).load(continuation));
    }

    /** Realtime level and flow of the river station mocd, into riverLive. */
    public final void getRiverStation(String mocd) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RiverDataLoader(this, mocd).load(continuation));
    }

    /** Realtime rain of the small watershed mocd, into watershedInfo. */
    public final void getWatershed(String mocd) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WatershedInfoLoader(this, mocd).load(continuation));
    }
}
