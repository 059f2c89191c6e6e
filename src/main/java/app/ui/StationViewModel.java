/*
 * View model exposing station list and station detail LiveData, each one object under two field
 * names. Its two methods check that mocd is non-null and launch a coroutine in viewModelScope,
 * passing this view model and mocd to DeleteCollectionMonitorStateKt.deleteCollectionMonitorState
 * or CheckFlagCoroutineKt.checkFlagCoroutine respectively. Those coroutines are cancelled when the
 * view model is cleared.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StationViewModel extends ViewModel {
    public final MutableLiveData stationsLiveData ;
    public final MutableLiveData stationsExposed ;
    public final MutableLiveData detailLiveData ;
    public final MutableLiveData detailExposed ;

    public StationViewModel() {

        MutableLiveData stationsLiveData = new MutableLiveData();
        this.stationsLiveData = stationsLiveData;
        // Same instance as stationsLiveData, so values set through either field reach the same
        // observers.
        this.stationsExposed = stationsLiveData;

        MutableLiveData detailLiveData = new MutableLiveData();
        this.detailLiveData = detailLiveData;
        this.detailExposed = detailLiveData;
    }

    /**
     * Each call starts an independent coroutine, and earlier ones are not cancelled.
     */
    public final void loadStations(String mocd) {
        Intrinsics.checkNotNullParameter(mocd, "mocd");
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteCollectionMonitorStateKt.deleteCollectionMonitorState(this, mocd, continuation));
    }

    public final void loadDetail(String mocd) {
        Intrinsics.checkNotNullParameter(mocd, "mocd");
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckFlagCoroutineKt.checkFlagCoroutine(this, mocd, continuation));
    }
}
