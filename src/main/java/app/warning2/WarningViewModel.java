package app.warning2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannonex.gzfc.data.StatusData;

public final class WarningViewModel extends ViewModel {
    public final MutableLiveData statusLiveData;
    public final MutableLiveData status;
    public final MutableLiveData detailLiveData;
    public final MutableLiveData detail;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loading;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData result;

    /**
     * Each LiveData is exposed under two names that refer to the same instance, so a value posted
     * through one is seen by observers of the other.
     */
    public WarningViewModel() {
        StatusData statusData = new StatusData();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.statusLiveData = mutableLiveData;
        this.status = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.detailLiveData = mutableLiveData2;
        this.detail = mutableLiveData2;
        StatusData statusData2 = new StatusData();
        // None of the four LiveData holds a value until one is posted.
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.loadingLiveData = mutableLiveData3;
        this.loading = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.resultLiveData = mutableLiveData4;
        this.result = mutableLiveData4;
    }
}
