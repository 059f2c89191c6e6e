package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lannonex.gzfc.data.StatusData;

/**
 * Each pair of fields refers to one MutableLiveData instance, so a value written through either
 * name is seen by observers of both.
 */
public final class ContactViewModel extends ViewModel {

    public final MutableLiveData statusLive;
    public final MutableLiveData status;

    public final MutableLiveData contactsLive;

    public final MutableLiveData contacts;
    public int page;
    public final MutableLiveData uploadLive;
    public final MutableLiveData uploadResult;

    public final StatusData statusData;

    public final MutableLiveData listLive;

    public final MutableLiveData list;

    public final MutableLiveData pageResultLive;

    public final MutableLiveData pageResult;

    public ContactViewModel(){
        super();
        this.statusLive = new MutableLiveData<>();
        this.status = this.statusLive;
        this.contactsLive = new MutableLiveData<>();
        this.contacts = this.contactsLive;
        this.uploadLive = new MutableLiveData<>();
        this.uploadResult = this.uploadLive;
        this.statusData = new StatusData<>(null, 1, null);
        this.listLive = new MutableLiveData<>();
        this.list = this.listLive;
        this.pageResultLive = new MutableLiveData<>();
        this.pageResult = this.pageResultLive;
    }

    public final void loadData() {
        // Each call starts a separate fetch; nothing here prevents two running at once.
        k8.b_2.R(ViewModelKt.getViewModelScope(this), null, new FetchOrgListCoroutine(this, null), 3);
    }

    public static void loadRegionData(ContactViewModel viewModel) {
        // Static, so the view model is passed in. The region code is fixed, so this always loads
        // the same region.
        k8.b_2.R(ViewModelKt.getViewModelScope(viewModel), null, new FetchOrgLoader(viewModel, "520100000000000", null), 3);
    }
}
