package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {
    /**
     * status is the same LiveData object as statusSource, not a copy.
     */
    public final MutableLiveData statusSource = new MutableLiveData<>();
    public final MutableLiveData status = this.statusSource;
}
