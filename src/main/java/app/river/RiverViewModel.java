/*
 * Holds the river list's query state (area code, search text, alarm type, page and refresh flag)
 * and starts a coroutine that loads rivers using it. load$default updates only the fields whose
 * arguments are non-null and resets page on refresh. It then launches
 * RiverLoadCoroutineKt.loadRivers in viewModelScope, so the work is cancelled when the ViewModel
 * is cleared. Results are exposed through items, which is the same LiveData object as
 * mutableItems.
 */
package app.river;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.AreaData;

public final class RiverViewModel extends ViewModel {
    public final MutableLiveData mutableItems;
    public int page;
    public final MutableLiveData items;
    public boolean refresh = true;
    public String searchText;
    public String selectedAdcd;
    public int alarmType;

    public RiverViewModel() {
        new MutableLiveData();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableItems = mutableLiveData;
        this.items = mutableLiveData;
        // The first area filter is the current user's adcd as returned by getNonEmptyAdcd.
        this.selectedAdcd = AreaData.currentUser.getNonEmptyAdcd();
        this.searchText = "";
    }

    /**
     * Bits 1, 2 and 4 of mask null out adcd, searchText and alarmType, so callers passing 7 keep area, search text
     * and alarm type.
     */
    public static void load$default(RiverViewModel riverViewModel, String adcd, String searchText, Integer alarmType, boolean refresh, int mask) {
        if ((mask & 1) != 0) {
            adcd = null;
        }
        if ((mask & 2) != 0) {
            searchText = null;
        }
        if ((mask & 4) != 0) {
            alarmType = null;
        }
        // refresh and page are set before the launch because the coroutine receives the whole view
        // model, not these values.
        riverViewModel.refresh = refresh;
        if (refresh) {
            riverViewModel.page = 0;
        }
        // Null means leave unchanged, so a caller cannot reset a filter this way. For example,
        // alarmType 2 with mask 3 changes only alarmType.
        if (adcd != null) {
            riverViewModel.selectedAdcd = adcd;
        }
        if (searchText != null) {
            riverViewModel.searchText = searchText;
        }
        if (alarmType != null) {
            riverViewModel.alarmType = alarmType.intValue();
        }
        // Each call launches a new coroutine without cancelling earlier ones, so loads started
        // close together can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(riverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RiverLoadCoroutineKt.loadRivers(riverViewModel, continuation));
    }

    /**
     * The search box's call: the same load, with the typed text as the search text.
     */
    public static void search$default(RiverViewModel riverViewModel, String adcd, String searchText, Integer alarmType, boolean refresh, int mask) {
        load$default(riverViewModel, adcd, searchText, alarmType, refresh, mask);
    }
}
