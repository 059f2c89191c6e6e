/*
 * Connects the rain list's pull-to-refresh, load-more and swipe menu to the activity's view
 * models. Refresh and load-more both call RainViewModel.refreshData and keep the current area,
 * level and name; they differ only in whether the list starts over. For each row, the swipe menu
 * is built and handled according to whether the row's mocd is in AreaData.rootAdcds.
 */
package app.rain;

import app.AreaData;
import app.ui.StationViewModel;
import com.lannonex.gzfc.data.model.RainItem;
import com.lannonex.gzfc.ui.rain.RainListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class RainListListener implements OnRefreshListener, OnLoadMoreListener, SwipeMenuCreator, OnItemMenuClickListener {
    public final RainListActivity activity;

    public RainListListener(RainListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // Flags 7 discard the three null arguments, so the stored query stays as it is. Passing
        // false marks the load as not being a refresh and keeps the current rangeType.
        RainViewModel.refreshData(listActivity.getRainViewModel(), (String) null, (Integer) null, (String) null, false, 7);
    }

    @Override
    public final void onCreateMenu(SwipeMenu leftMenu, SwipeMenu menu, int position) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        RainItem item = (RainItem) listActivity.getRainAdapter().getItem(position);
        boolean isRoot = AreaData.rootAdcds.contains(item.getMocd());
        // The activity builds the menu item from whether the row is a root area.
        SwipeMenuItem menuItem = listActivity.createSwipeMenu(isRoot);
        menu.addMenuItem(menuItem);
    }

    @Override
    public final void onItemClick(SwipeMenuBridge bridge, int position) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // The menu is closed before the load starts.
        bridge.closeMenu();
        RainItem item = (RainItem) listActivity.getRainAdapter().getItem(position);
        boolean isRoot = AreaData.rootAdcds.contains(item.getMocd());
        // A root row loads its stations, and any other row loads the details for its code.
        if (isRoot) {
            listActivity.getStationViewModel().loadStations(item.getMocd());
        }
        else {
            listActivity.getStationViewModel().loadDetail(item.getMocd());
        }
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // Passing true sets refresh and resets rangeType to 0 inside refreshData.
        RainViewModel.refreshData(listActivity.getRainViewModel(), (String) null, (Integer) null, (String) null, true, 7);
    }
}
