/*
 * One listener object serving the watershed list's pull-to-refresh, load-more, row clicks and row
 * child-view clicks, all acting through the owning activity. Refresh and load-more both call
 * WatershedViewModel.load$default with mask 7, which nulls all three filter arguments so the
 * stored adcode, alertLevel and keyword stay as they are; the two differ only in isForce. Row
 * clicks open the detail screen with the item's monm, mocd and stcd, and child clicks open the
 * station map with its position.
 */
package app.watershed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannonex.gzfc.data.model.Watershed;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity;
import com.lannonex.gzfc.ui.watershed.WatershedListActivity;

import app.nav.ActivityLauncher;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import kotlin.Pair;

public final class WatershedListClickListener implements OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener, OnItemChildClickListener {
    public final WatershedListActivity activity;

    public WatershedListClickListener(WatershedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isForce false leaves page as it is and sets refreshing to false, which isRefresh reports
        // as an append.
        WatershedViewModel.load$default(activity.getWatershedViewModel(),
                null, null, null, false, 7);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // isForce true resets page to 0 and sets refreshing, so the loaded page replaces the list.
        WatershedViewModel.load$default(activity.getWatershedViewModel(),
                null, null, null, true, 7);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WatershedListActivity activity = this.activity;
        Watershed item = (Watershed) ((WatershedAdapter) adapter).getItem(position);
        ActivityLauncher.start(activity, WatershedDetailActivity.class, new Pair[]{
                new Pair("monm", item.getMonm()),
                new Pair("mocd", item.getMocd()),
                new Pair("stcd", item.getStcd())
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WatershedListActivity activity = this.activity;
        Watershed item = (Watershed) ((WatershedAdapter) adapter).getItem(position);
        // Unlike the row click, this passes no stcd but adds motype "14" together with the item's
        // lttd and lgtd.
        ActivityLauncher.start(activity, MapStationLocationActivity.class, new Pair[]{
                new Pair("monm", item.getMonm()),
                new Pair("mocd", item.getMocd()),
                new Pair("motype", "14"),
                new Pair("lttd", item.getLttd()),
                new Pair("lgtd", item.getLgtd())
        });
    }
}
