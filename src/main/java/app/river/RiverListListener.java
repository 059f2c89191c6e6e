/*
 * Links the river list's pull-to-refresh, load-more and swipe-menu callbacks to the activity's
 * view models. Refresh and load-more both call RiverViewModel.load$default with mask 7, which
 * keeps the current area, search text and alarm type. Refresh passes true to restart at page 0,
 * while load-more passes false and leaves page as it is. Each swipe menu is built, and each menu
 * tap is routed, by whether the row's mocd appears in AreaData.rootAdcds.
 */
package app.river;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import com.lannonex.gzfc.data.model.RiverItem;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import java.util.List;

import app.AreaData;
import app.ui.StationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RiverListListener implements OnRefreshListener, OnLoadMoreListener, SwipeMenuCreator, OnItemMenuClickListener {
    public final RiverListActivity activity;

    public RiverListListener(RiverListActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int i = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // false leaves the current page value untouched and stores refresh as false.
        RiverViewModel.load$default(this$0.getRiverViewModel(), (String) null, (String) null, (Integer) null, false, 7);
    }

    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu menu, int i) {
        int i2 = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The menu variant depends on whether this row's mocd is in rootAdcds.
        RiverItem item = (RiverItem) this$0.getRiverAdapter().getItem(i);
        // The boolean chosen here must match the branch taken in onItemClick, or the visible menu
        // and its action would disagree.
        menu.addMenuItem(this$0.createSwipeMenu(AreaData.rootAdcds.contains(item.getMocd())));
    }

    @Override
    public final void onItemClick(SwipeMenuBridge bridge, int i) {
        int i2 = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The menu is closed before acting, whichever branch follows.
        bridge.closeMenu();
        RiverItem item = (RiverItem) this$0.getRiverAdapter().getItem(i);
        // Favorite status is checked again at tap time, so it uses the same rootAdcds set the
        // menu was built from.
        if (AreaData.rootAdcds.contains(item.getMocd())) {
            // Rows whose mocd is in rootAdcds load a station list for that mocd; all other rows
            // load a detail for it.
            this$0.getStationViewModel().loadStations(item.getMocd());
        } else {
            this$0.getStationViewModel().loadDetail(item.getMocd());
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        int i = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // true sets page back to 0 before the load starts.
        RiverViewModel.load$default(this$0.getRiverViewModel(), (String) null, (String) null, (Integer) null, true, 7);
    }
}
