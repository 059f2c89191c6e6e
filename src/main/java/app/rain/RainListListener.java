package app.rain;

import app.AreaData;
import app.ui.StationViewModel;
import com.lannonex.gzfc.data.model.RainItem;
import com.lannonex.gzfc.ui.rain.RainListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.n1_2;

/**
 * Handles both refresh callbacks of the rain list, plus building and clicking its swipe menu
 * items.
 */
public final class RainListListener implements mb.b_2, mb.a_2, bc.n_2, bc.k_2 {
    public final RainListActivity activity;

    public RainListListener(RainListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(hb.g_2 layout) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // Flags 7 mark aCd, level and rgCd as absent, so the stored query is kept. false leaves
        // rangeType unchanged.
        RainViewModel.refreshData((RainViewModel) listActivity.rainViewModel.getValue(), (String) null, (Integer) null, (String) null, false, 7);
    }

    @Override
    public final void b(n1_2 menu, int position) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // position must index an existing adapter item.
        RainItem item = (RainItem) ((RainItemAdapter) listActivity.rainAdapter.getValue()).getItem(position);
        // Items whose mocd is a root adcd get a different menu.
        boolean isRoot = AreaData.rootAdcds.contains(item.getMocd());
        bc.o_2 menuItem = listActivity.createSwipeMenu(isRoot);
        ((List) menu.c).add(menuItem);
    }

    @Override
    public final void c(bc.m_2 bridge, int position) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        ((SwipeMenuLayout) bridge.a).c();
        RainItem item = (RainItem) ((RainItemAdapter) listActivity.rainAdapter.getValue()).getItem(position);
        boolean isRoot = AreaData.rootAdcds.contains(item.getMocd());
        // Root items load their stations; other items load their detail.
        if (isRoot) {
            ((StationViewModel) listActivity.filterViewModel.getValue()).loadStations(item.getMocd());
        }
        else {
            ((StationViewModel) listActivity.filterViewModel.getValue()).loadDetail(item.getMocd());
        }
    }

    @Override
    public final void f(SmartRefreshLayout layout) {
        int ignored = RainListActivity.INITIAL_ZERO;
        RainListActivity listActivity = activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // true makes refreshData reset rangeType to 0 before loading.
        RainViewModel.refreshData((RainViewModel) listActivity.rainViewModel.getValue(), (String) null, (Integer) null, (String) null, true, 7);
    }
}
