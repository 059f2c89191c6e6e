package app.watershed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lannonex.gzfc.data.NetStatus;
import com.lannonex.gzfc.data.model.WarningIndex;
import com.lannonex.gzfc.data.model.Watershed;

import java.util.List;

import app.AreaData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the list filters and paging state. watersheds, loading and detail refer to the same
 * objects as their mutable fields.
 */
public final class WatershedViewModel extends ViewModel {
    public String adcode;
    public int alertLevel;

    public boolean refreshing;

    public String keyword;
    public int page;

    public final MutableLiveData mutableWatersheds;
    public final MutableLiveData watersheds;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData<NetStatus<List<WarningIndex>>> loading;
    public final MutableLiveData mutableDetail;
    public final MutableLiveData<NetStatus<List<Watershed>>> detail;

    public WatershedViewModel() {
        this.mutableWatersheds = new MutableLiveData<>();
        this.watersheds = this.mutableWatersheds;
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
        new MutableLiveData<>();
        this.mutableDetail = new MutableLiveData<>();
        this.detail = this.mutableDetail;

        this.refreshing = true;
        // adcode defaults to the current user's area. alertLevel stays 0, which means no level
        // filter is preselected.
        this.adcode = AreaData.currentUser.getAdcd();
        this.keyword = "";
    }

    // bits 1, 2 and 4 of mask reset adcode, alertLevel and keyword to null (left unchanged)
    public static void load$default(WatershedViewModel viewModel, String adcode, Integer alertLevel,
                                    String keyword, boolean isForce, int mask) {
        if ((mask & 1) != 0) {
            adcode = null;
        }
        if ((mask & 2) != 0) {
            alertLevel = null;
        }
        if ((mask & 4) != 0) {
            keyword = null;
        }
        // refreshing is overwritten on every call. page is reset only when forcing, and otherwise
        // is kept for continued paging.
        viewModel.refreshing = isForce;
        if (isForce) {
            viewModel.page = 0;
        }
        // A null argument keeps the current value, so this method can never clear a filter.
        if (adcode != null) {
            viewModel.adcode = adcode;
        }
        if (alertLevel != null) {
            viewModel.alertLevel = alertLevel.intValue();
        }
        if (keyword != null) {
            viewModel.keyword = keyword;
        }
        // The loader is launched only after every field is updated, so it reads the new filters
        // and page.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadNextRainfallPageKt.LoadNextRainfallPage(viewModel, continuation)
        );
    }

    /**
     * The search box's call: the same load, with the typed text as the keyword.
     */
    public static void search$default(WatershedViewModel viewModel, String adcode, Integer alertLevel,
                                      String keyword, boolean isForce, int mask) {
        load$default(viewModel, adcode, alertLevel, keyword, isForce, mask);
    }

    /**
     * Whether the page being loaded replaces the list (true) or is appended to it.
     */
    public final boolean isRefresh() {
        return this.refreshing;
    }

    /** The list's page status, as the page loader names it. */
    public final MutableLiveData getDetailData() {
        return this.mutableDetail;
    }

    /** The early-warning indices' status, as their loader names it. */
    public final MutableLiveData getLoadingState() {
        return this.mutableLoading;
    }

    /** The danger area, as its loader names it. */
    public final MutableLiveData getWatershedsData() {
        return this.mutableWatersheds;
    }
}
