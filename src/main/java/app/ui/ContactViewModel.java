/*
 * Holds the contact screen's state as LiveData and starts its loads as coroutines in the view
 * model's scope. Each public name, such as status or contacts, refers to the same object as its
 * matching Live field, so a post to one is seen through the other. loadData fetches the
 * organisation tree, and loadRegionData runs the organisation loader for a fixed region code. The
 * page field also serves as the selected tree position for the providers.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lannonex.gzfc.data.StatusData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContactViewModel extends ViewModel {

    public final MutableLiveData statusLive;
    public final MutableLiveData status;

    public final MutableLiveData contactsLive;

    public final MutableLiveData contacts;
    /**
     * Starts at 0 and is read and written through getSelectedPosition and setSelectedPosition.
     */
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
        // A StatusData instance kept beside the LiveData fields and created once with the view
        // model.
        this.statusData = new StatusData<>();
        this.listLive = new MutableLiveData<>();
        this.list = this.listLive;
        this.pageResultLive = new MutableLiveData<>();
        this.pageResult = this.pageResultLive;
    }

    public final void loadData() {
        // Returns at once; results arrive later through whatever the coroutine posts to this view
        // model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchOrgListCoroutine(this));
    }

    /**
     * Position, in the contact tree adapter, of the organisation whose contacts are loading (the
     * tree providers set it; kept in page).
     */
    public final int getSelectedPosition() {
        return this.page;
    }

    public final void setSelectedPosition(int position) {
        this.page = position;
    }

    /** The LiveData the contacts of one organisation are posted to (the same one as pageResult). */
    public final MutableLiveData getPageLive() {
        return this.pageResultLive;
    }

    /** Pull-to-refresh of the contact screen: loads the organisation tree again. */
    public final void refresh() {
        loadData();
    }

    /**
     * Static and takes the view model as an argument. The region code is a fixed string passed to
     * OrganizationLoader.
     */
    public static void loadRegionData(ContactViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrganizationLoader(viewModel, "520100000000000"));
    }
}
