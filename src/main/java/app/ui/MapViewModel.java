package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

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
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchMapData(this, str, null), 3);
    }
}
