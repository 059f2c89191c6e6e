/*
 * Holds the warning screens' data as four LiveData streams and fills them by launching loaders as
 * coroutines in the ViewModel's scope, which ends them when the ViewModel is cleared. Each stream
 * is reachable under two field names that point to the same MutableLiveData, so a value posted
 * through one name is seen by observers of the other. The load methods return at once, and their
 * results arrive later through the streams.
 */
package app.warning2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lannonex.gzfc.data.NetStatus;
import com.lannonex.gzfc.data.StatusData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WarningViewModel extends ViewModel {
    public final MutableLiveData statusLiveData;
    public final MutableLiveData status;
    public final MutableLiveData detailLiveData;
    public final MutableLiveData detail;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loading;
    public final MutableLiveData<NetStatus<?>> resultLiveData;
    public final MutableLiveData<NetStatus<?>> result;

    public WarningViewModel() {
        StatusData statusData = new StatusData();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.statusLiveData = mutableLiveData;
        this.status = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.detailLiveData = mutableLiveData2;
        this.detail = mutableLiveData2;
        StatusData statusData2 = new StatusData();
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.loadingLiveData = mutableLiveData3;
        this.loading = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.resultLiveData = mutableLiveData4;
        this.result = mutableLiveData4;
    }

    /**
     * Overview of all warnings: weather plus the pending station warnings, posted to result.
     */
    public final void loadWarnList() {
        // Each call launches a new coroutine without cancelling earlier ones, so repeated calls
        // post their results in whatever order the loaders finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WarnOverviewLoader(this).load(scope, continuation));
    }

    /**
     * Current and recent weather warnings, posted to status.
     */
    public final void loadWeatherWarn() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WarnWeatherLoader(this).load(scope, continuation));
    }

    /**
     * Realtime and history station warnings, posted to loading.
     */
    public final void loadWarning() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WarningLoader(this).load(scope, continuation));
    }

    /**
     * Detail of one warning, posted to detail.
     */
    public final void loadWarnDetail(String warncd) {
        // The lambda captures warncd and hands it to the loader; unlike the other loaders, this
        // one's load takes only the continuation, not the scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WarnDetailLoader(warncd, this).load(continuation));
    }
}
