package app.river;

import bc.m_2;
import bc.n_2;

import com.lannonex.gzfc.data.model.RiverItem;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.List;

import app.AreaData;
import app.ui.StationViewModel;
import app.dispatch.n1_2;

public final class RiverListListener implements mb.b_2, mb.a_2, n_2, bc.k_2 {
    public final RiverListActivity activity;

    public RiverListListener(RiverListActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(hb.g_2 refreshLayout) {
        int i = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        j8.a_2.p(this$0, "this$0");
        j8.a_2.p(refreshLayout, "it");
        // Refresh false leaves page as it is, and mask 7 keeps the current area, search text and
        // alarm type.
        RiverViewModel.load$default((RiverViewModel) this$0.riverViewModel.getValue(), (String) null, (String) null, (Integer) null, false, 7);
    }

    @Override
    public final void b(n1_2 menu, int i) {
        int i2 = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        j8.a_2.p(this$0, "this$0");
        // The menu variant depends on whether this row's mocd is in favoriteCodes.
        RiverItem item = (RiverItem) ((RiverAdapter) this$0.adapter.getValue()).getItem(i);
        ((List) menu.c).add(this$0.createSwipeMenu(AreaData.favoriteCodes.contains(item.getMocd())));
    }

    @Override
    public final void c(m_2 bridge, int i) {
        int i2 = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        j8.a_2.p(this$0, "this$0");
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) bridge.a;
        swipeMenuLayout.c();
        RiverItem item = (RiverItem) ((RiverAdapter) this$0.adapter.getValue()).getItem(i);
        // Favorite status is checked again at tap time, so it uses the same favoriteCodes set the
        // menu was built from.
        if (AreaData.favoriteCodes.contains(item.getMocd())) {
            ((StationViewModel) this$0.stationViewModel.getValue()).loadStations(item.getMocd());
        } else {
            ((StationViewModel) this$0.stationViewModel.getValue()).loadDetail(item.getMocd());
        }
    }

    @Override
    public final void f(SmartRefreshLayout smartRefreshLayout) {
        int i = RiverListActivity.DEFAULT_FLAG;
        RiverListActivity this$0 = this.activity;
        j8.a_2.p(this$0, "this$0");
        j8.a_2.p(smartRefreshLayout, "it");
        // Refresh true resets page to 0 before loading, and mask 7 keeps the current filters.
        RiverViewModel.load$default((RiverViewModel) this$0.riverViewModel.getValue(), (String) null, (String) null, (Integer) null, true, 7);
    }
}
