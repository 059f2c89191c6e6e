/*
 * One object acts as the pull-to-refresh, load-more, swipe-menu creator and swipe-menu click
 * handler for the reservoir list, reaching everything through the activity it holds. Refresh and
 * load-more both reload through RiverViewModel.refresh on the activity's view model. The swipe
 * menu of each row depends on whether its mocd is in AreaData.rootAdcds. A tap on that menu
 * applies the same test to load stations or detail.
 */
package app.reservoir;

import com.lannonex.gzfc.data.model.RsvrItem;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import app.AreaData;
import kotlin.jvm.internal.Intrinsics;

public final class ReservoirListListener implements OnRefreshListener, OnLoadMoreListener, OnItemMenuClickListener, SwipeMenuCreator {
    public final RsvrListActivity activity;

    @Override
    public final void onRefresh(RefreshLayout it) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        // Both checks throw on a null argument before any reload starts.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Refresh and load-more make the same call. The only difference is this boolean, true
        // here (start again at the first page) and false in onLoadMore.
        RiverViewModel.refresh(activity.getRsvrViewModel(), null, null, null, null, null, true, 31);
    }

    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu menu, int position) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The row is read from the adapter at the swipe position, and its membership in rootAdcds
        // picks which menu item createSwipeMenu builds.
        RsvrItem it = activity.getRsvrAdapter().getItem(position);
        SwipeMenuItem entry = activity.createSwipeMenu(AreaData.rootAdcds.contains(it.getMocd()));

        // Only the right-hand menu receives an item, and leftMenu stays empty.
        menu.addMenuItem(entry);
    }

    @Override
    public final void onItemClick(SwipeMenuBridge adapter, int position) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The open menu is closed before the load begins.
        adapter.closeMenu();
        RsvrItem it = activity.getRsvrAdapter().getItem(position);
        // This is the same membership test used in onCreateMenu, so each row gets the menu that
        // matches the action taken here.
        if (AreaData.rootAdcds.contains(it.getMocd())) {
            activity.getStationViewModel().loadStations(it.getMocd());
        } else {
            activity.getStationViewModel().loadDetail(it.getMocd());
        }

    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        int n = RsvrListActivity.DEFAULT_INDEX;
        RsvrListActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing false continues from the pages already loaded rather than starting over.
        RiverViewModel.refresh(activity.getRsvrViewModel(), null, null, null, null, null, false, 31);
    }

    public ReservoirListListener(RsvrListActivity activity) {
        super();
        this.activity = activity;
    }
}
