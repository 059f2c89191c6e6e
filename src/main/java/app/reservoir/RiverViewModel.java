/*
 * Keeps the reservoir list's search state (area code, keyword, min/max/step values, page number
 * and reset flag) together with status and LiveData holders for sections, details, chart data and
 * stations. refresh writes the chosen filters into that state and then starts an RsvrDataLoad in
 * the view model's coroutine scope, passing it the model itself. Several public names are aliases
 * for one object: sections and rsvrBase are sectionsLive, chart and mapChartData are chartLive,
 * and loadStatusView is loadStatus. A value posted through any alias therefore reaches the
 * observers of all of them.
 */
package app.reservoir;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import com.lannonex.gzfc.data.StatusData;
import com.lannonex.gzfc.data.model.RiverSection;

import com.soywiz.klock.DateTime;

import app.AreaData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RiverViewModel extends ViewModel {

    /**
     * 检索字符串
     */
    public String keyword = "";

    /**
     * 检索区域编码
     */
    public String adcd = AreaData.currentUser.getNonEmptyAdcd();

    /**
     * Set only by refresh, and only when its argument is non-null and its mask bit is clear;
     * otherwise the previous value stays.
     */
    public int minValue;

    public int maxValue;

    public int stepValue;

    /**
     * 页码索引
     */
    public int pageNo;

    /**
     * 断面信息
     */
    public RiverSection section;

    public final StatusData sectionsStatus = new StatusData<>();
    public final MutableLiveData sectionsLive = new MutableLiveData<>();
    public final MutableLiveData sections = sectionsLive;
    public final MutableLiveData rsvrBase = sectionsLive;

    /**
     * 是否从头加载数据
     */
    public boolean reset = true;

    /**
     * 工作状态
     */
    public final StatusData<Object> loadStatus = new StatusData<>();
    public final StatusData loadStatusView = loadStatus;

    /**
     * 设置日期
     */
    public DateTime settings;

    /**
     * 查询日期
     */
    public DateTime queryTime;

    public final StatusData detailStatus = new StatusData<>();
    public final MutableLiveData detailLive = new MutableLiveData<>();
    public final MutableLiveData detail = detailLive;

    public final StatusData chartStatus = new StatusData<>();
    public final MutableLiveData chartLive = new MutableLiveData<>();
    public final MutableLiveData chart = chartLive;
    public final MutableLiveData mapChartData = chartLive;

    /**
     * Last loaded video channels of the station and the banner's pictures and channels.
     */
    public List channels;
    public List endpoints;

    public final StatusData stationsStatus = new StatusData<>();
    public final MutableLiveData stationsLive = new MutableLiveData<>();
    public final MutableLiveData stations = stationsLive;

    public RiverViewModel() {
        // 创建后未被使用
        new MutableLiveData<>();
    }

    /**
     * 刷新
     * @param mask 每一位为 1 时对应参数按 null 处理
     */
    public static void refresh(
            final RiverViewModel model,
            String adcd,
            String keyword,
            Integer minValue,
            Integer maxValue,
            Integer stepValue,
            final boolean reset,
            final int mask
    ) {
        // Each mask bit forces one argument to null: 1 is adcd, 2 is keyword, 4 is minValue, 8 is
        // maxValue and 0x10 is stepValue. For example, mask 0x0A drops keyword and maxValue, so
        // those model fields keep their old values.
        if ((mask & 1) != 0) {
            adcd = null;
        }
        if ((mask & 2) != 0) {
            keyword = null;
        }
        if ((mask & 4) != 0) {
            minValue = null;
        }
        if ((mask & 8) != 0) {
            maxValue = null;
        }
        if ((mask & 0x10) != 0) {
            stepValue = null;
        }
        model.reset = reset;
        // Only a reset load rewinds paging to the first page; with reset false, pageNo is left as
        // it is.
        if (reset) {
            model.pageNo = 0;
        }

        if (adcd != null) {
            model.adcd = adcd;
        }
        if (keyword != null) {
            model.keyword = keyword;
        }
        if (minValue != null) {
            model.minValue = minValue;
        }
        if (maxValue != null) {
            model.maxValue = maxValue;
        }
        if (stepValue != null) {
            model.stepValue = stepValue;
        }

        // The launch comes after every field update, and refresh returns without waiting for the
        // load to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RsvrDataLoad(model).invoke(continuation));
    }

    /**
     * The search box's call: the same load, with the typed text as the keyword.
     */
    public static void search$default(RiverViewModel model, String adcd, String keyword, Integer minValue, Integer maxValue, Integer stepValue, boolean reset, int mask) {
        // Passes every argument, mask included, unchanged to refresh, so the same null and bit
        // rules apply.
        refresh(model, adcd, keyword, minValue, maxValue, stepValue, reset, mask);
    }

    public final MutableLiveData selectedLive = new MutableLiveData<>();
    public final MutableLiveData selected = selectedLive;

    public final MutableLiveData resultLive = new MutableLiveData<>();
    public final MutableLiveData result = resultLive;

}
