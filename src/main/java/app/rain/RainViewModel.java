/*
 * Holds the query state for the rain screens and starts the coroutines that load their data. In
 * both static helpers, a bit in flags marks an argument as omitted. An omitted or null value keeps
 * the stored field. Once the fields are updated, a job is launched in the view model's scope and
 * given the view model itself. Each public read-only field points to the same LiveData object as
 * its mutable twin.
 */
package app.rain;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.AreaData;
import com.lannonex.gzfc.data.StatusData;
import com.lannonex.gzfc.data.model.RainImage;
import com.lannonex.gzfc.data.model.RainProcess;
import com.soywiz.klock.DateTimeSpan;
import com.soywiz.klock.DateTimeTz;
import com.soywiz.klock.wrapped.WDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * 降雨数据视图模型
 */
public final class RainViewModel extends ViewModel {

    public final MutableLiveData mutableItems = new MutableLiveData<>();
    public final MutableLiveData items = mutableItems;
    public int rangeType = 1;
    public boolean refresh = true;
    /**
     * Starts as the current user's area code, and refreshData replaces it whenever it is given a
     * code.
     */
    public String queryAdcd = AreaData.currentUser.getAdcd();
    public String queryName = "";
    public int level;

    public final StatusData<RainProcess> mutableStatus = new StatusData<>();

    public final StatusData<RainProcess> status = mutableStatus;

    public final MutableLiveData<RainImage> mutableLoading = new MutableLiveData<>();
    public final MutableLiveData<RainImage> loading = mutableLoading;

    public int rangeDays = 3;
    public String selectedAdcd = AreaData.currentUser.getAdcd();
    public final MutableLiveData mutableAdcd = new MutableLiveData<>();
    public final MutableLiveData adcd = mutableAdcd;
    public DateTimeTz startTime;

    public RainViewModel() {
        long today = System.currentTimeMillis();
        // Truncated to the start of the current hour in local time; at 14:37, for example, the
        // start becomes 14:00 six days earlier.
        DateTimeTz todayDate = WDateTime.Companion.fromUnix(today).getStartOfHour().getLocal();

        // six days before today
        startTime = todayDate.minus(new DateTimeSpan(0, 0, 0, 0, 0, 0, 0, (double) 6 * 86400000));
    }

    /**
     * 更新站点内容
     *
     * @param newAdcd 新的站点编码
     * @param newDays 天数
     */
    public static void updateStation(RainViewModel viewModel, String newAdcd, Integer newDays, int flags) {
        // Bit 1 omits newAdcd and bit 2 omits newDays; flags 3, for example, only relaunches the
        // load with the stored values.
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
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RainImageLoadJob(viewModel));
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
        // Bit 8 forces needRefresh to true, and bits 1, 2 and 4 omit aCd, level and rgCd.
        if ((flags & 8) != 0) {
            needRefresh = true;
        }

        viewModel.refresh = needRefresh;
        // A refresh resets rangeType to 0, while a load-more call leaves it unchanged.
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
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionLoadJob(viewModel));
    }
}
