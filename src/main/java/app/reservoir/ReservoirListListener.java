package app.reservoir;

import com.lannonex.gzfc.data.model.RsvrItem;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.List;

import app.AreaData;
import app.dispatch.MenuHolder;
import app.ui.StationViewModel;
import intrinsics.Intrinsics;
import refresh.LoadMoreListener;
import refresh.RefreshListener;
import refreshapi.RefreshLayout;
import swipe.MenuBridge;
import swipe.MenuEntry;
import swipe.SwipeItemClickListener;

/**
 * One object handles pull-to-refresh, load-more, swipe-menu creation and swipe-menu clicks for the
 * reservoir list.
 */
public final class ReservoirListListener implements RefreshListener, LoadMoreListener, SwipeItemClickListener, swipe.LoadMoreListener {
    public final RsvrListActivity activity;

    @Override
    public final void onRefresh(RefreshLayout it) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Refresh and load-more make the same call. The only difference is this boolean, false
        // here and true in onLoadMore.
        RiverViewModel.refresh((RiverViewModel) activity.rsvrViewModel.getValue(), null, null, null, null, null, false, 31);
    }

    @Override
    public final void onCreateSwipeMenu(MenuHolder menu, int position) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        RsvrItem it = (RsvrItem) ((RsvrItemAdapter) activity.rsvrAdapterLazy.getValue()).getItem(position);
        // Items whose mocd is in AreaData.rootAdcds get a different menu. onSwipeItemClick uses
        // the same test to choose its action, so the two must stay in step.
        MenuEntry entry = activity.createSwipeMenu(AreaData.rootAdcds.contains(it.getMocd()));

        ((List) menu.items).add(entry);
    }

    @Override
    public final void onSwipeItemClick(MenuBridge adapter, int position) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((SwipeMenuLayout) adapter.menuView).c();
        // The item is looked up again by position at click time, so position must index the
        // adapter's current list.
        RsvrItem it = (RsvrItem) ((RsvrItemAdapter) activity.rsvrAdapterLazy.getValue()).getItem(position);
        // Root codes load the station list for that code; any other code loads its detail.
        if (AreaData.rootAdcds.contains(it.getMocd())) {
            ((StationViewModel) activity.filterViewModel.getValue()).loadStations(it.getMocd());
        } else {
            ((StationViewModel) activity.filterViewModel.getValue()).loadDetail(it.getMocd());
        }

    }

    @Override
    public final void onLoadMore(SmartRefreshLayout it) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        RiverViewModel.refresh((RiverViewModel) activity.rsvrViewModel.getValue(), null, null, null, null, null, true, 31);
    }

    public ReservoirListListener(RsvrListActivity activity) {
        super();
        this.activity = activity;
    }
}
