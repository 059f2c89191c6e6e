package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {
    /**
     * status is the same LiveData object as statusSource, not a copy.
     */
    public final MutableLiveData statusSource = new MutableLiveData<>();
    public final MutableLiveData status = this.statusSource;
    /** The upload screen's names for the same LiveData: FileUploader posts to uploadStatus, UploadActivity observes uploadResult. */
    public final MutableLiveData uploadStatus = this.statusSource;
    public final MutableLiveData uploadResult = this.statusSource;
}
