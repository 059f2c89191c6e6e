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
        // items and mutableItems refer to the same object.
        this.items = mutableLiveData;
        this.selectedAdcd = AreaData.currentUser.getNonEmptyAdcd();
        this.searchText = "";
    }

    /**
     * Bits 1, 2 and 4 of i null out str, str2 and num, so callers passing 7 keep area, search text
     * and alarm type.
     */
    public static void load$default(RiverViewModel riverViewModel, String str, String str2, Integer num, boolean z, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            num = null;
        }
        // The fields are set before the load is launched, so it runs with the new values.
        riverViewModel.refresh = z;
        // A refresh starts paging again at 0; otherwise page keeps its value.
        if (z) {
            riverViewModel.page = 0;
        }
        if (str != null) {
            riverViewModel.selectedAdcd = str;
        }
        if (str2 != null) {
            riverViewModel.searchText = str2;
        }
        if (num != null) {
            riverViewModel.alarmType = num.intValue();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(riverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RiverLoadCoroutineKt.loadRivers(riverViewModel, continuation));
    }

    /**
     * The search box's call: the same load, with the typed text as the search text.
     */
    public static void search$default(RiverViewModel riverViewModel, String str, String str2, Integer num, boolean z, int i) {
        load$default(riverViewModel, str, str2, num, z, i);
    }
}
