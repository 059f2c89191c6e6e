package app.rain;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.AreaData;
import com.lannonex.gzfc.data.StatusData;

import kotlinx.coroutines.CoroutineScope;

/**
 * 降雨数据视图模型
 */
public final class RainViewModel extends ViewModel {

    /**
     * Each mutable field is exposed again as a second reference to the same object.
     */
    public final MutableLiveData mutableItems = new MutableLiveData<>();
    public final MutableLiveData items = mutableItems;
    public int rangeType = 1;
    public boolean refresh = true;
    /**
     * The query code and the selected code both start at the current user's adcd.
     */
    public String queryAdcd = AreaData.currentUser.getAdcd();
    public String queryName = "";
    public int level;

    public final StatusData mutableStatus = new StatusData<>(null, 1, null);

    public final StatusData status = mutableStatus;

    public final MutableLiveData mutableLoading = new MutableLiveData<>();
    public final MutableLiveData loading = mutableLoading;

    /**
     * Three days is the default until updateStation passes a value.
     */
    public int rangeDays = 3;
    public String selectedAdcd = AreaData.currentUser.getAdcd();
    public final MutableLiveData mutableAdcd = new MutableLiveData<>();
    public final MutableLiveData adcd = mutableAdcd;
    public nc.g_2 startTime;

    public RainViewModel() {
        hc.b_2 spanCompanion = nc.d_2.a;
        long today = System.currentTimeMillis();
        nc.g_2 todayDate = nc.d_2.e(nc.d_2.h(today));
        int ignored = nc.o_2.b;

        // six days before today
        startTime = todayDate.a(-hc.b_2.i((double) 6 * 86400000), 0);
    }

    /**
     * 更新站点内容
     *
     * @param newAdcd 新的站点编码
     * @param newDays 天数
     */
    public static void updateStation(RainViewModel viewModel, String newAdcd, Integer newDays, int flags) {
        // Flag bits 1 and 2 force the matching argument to null. A null argument leaves the stored
        // value unchanged.
        if ((flags & 1) != 0) {
            newAdcd = null;
        }
        if ((flags & 2) != 0) {
            newDays = null;
        }

        if (newAdcd != null) {
            viewModel.selectedAdcd = newAdcd;
        }

        if (newDays != null) {
            viewModel.rangeDays = newDays.intValue();
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        k8.b_2.R(scope, null, new RainImageLoadJob(viewModel, null), 3);
    }

    public static void refreshData(RainViewModel viewModel, String aCd, Integer level, String rgCd, boolean needRefresh, int flags) {
        if ((flags & 1) != 0) {
            aCd = null;
        }
        if ((flags & 2) != 0) {
            level = null;
        }
        if ((flags & 4) != 0) {
            rgCd = null;
        }
        // Bit 8 forces needRefresh to true whatever was passed.
        if ((flags & 8) != 0) {
            needRefresh = true;
        }

        viewModel.refresh = needRefresh;
        // A refresh always resets rangeType to 0; otherwise rangeType keeps its current value.
        if (needRefresh) {
            viewModel.rangeType = 0;
        }

        if (aCd != null) {
            viewModel.queryAdcd = aCd;
        }
        if (level != null) {
            viewModel.level = level.intValue();
        }
        if (rgCd != null) {
            viewModel.queryName = rgCd;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        k8.b_2.R(scope, null, new CollectionLoadJob(viewModel, null), 3);
    }
}
