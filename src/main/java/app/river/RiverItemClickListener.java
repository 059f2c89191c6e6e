package app.river;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannonex.gzfc.data.model.RiverItem;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.wisdomflood_v0.R;

/**
 * A tap on a row and a tap on its name view go to different targets.
 */
public final class RiverItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final RiverAdapter adapter;
    public final RiverListActivity activity;

    public RiverItemClickListener(RiverAdapter riverAdapter, RiverListActivity riverListActivity) {
        this.adapter = riverAdapter;
        this.activity = riverListActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        RiverAdapter riverAdapter = this.adapter;
        j8.a_2.p(riverAdapter, "$this_apply");
        RiverListActivity riverListActivity = this.activity;
        j8.a_2.p(riverListActivity, "this$0");
        j8.a_2.p(baseQuickAdapter, "<anonymous parameter 0>");
        j8.a_2.p(view, "view");
        RiverItem riverItem = (RiverItem) riverAdapter.getItem(i);
        // Only the name view is handled here; clicks on any other child are ignored.
        if (R.id.name == view.getId()) {
            // Goes to MapStationLocationActivity with motype "15" plus the row's coordinates.
            q8.a_2.v(riverListActivity, MapStationLocationActivity.class, new pc.f_2[]{new pc.f_2("monm", riverItem.getMonm()), new pc.f_2("mocd", riverItem.getMocd()), new pc.f_2("motype", "15"), new pc.f_2("lttd", riverItem.getLttd()), new pc.f_2("lgtd", riverItem.getLgtd())});
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        RiverAdapter riverAdapter = this.adapter;
        j8.a_2.p(riverAdapter, "$this_apply");
        RiverListActivity riverListActivity = this.activity;
        j8.a_2.p(riverListActivity, "this$0");
        j8.a_2.p(baseQuickAdapter, "<anonymous parameter 0>");
        j8.a_2.p(view, "<anonymous parameter 1>");
        // getItem(i) is read twice, so the adapter data must not change between the two reads.
        q8.a_2.v(riverListActivity, RsvrProcessActivity.class, new pc.f_2[]{new pc.f_2("monm", ((RiverItem) riverAdapter.getItem(i)).getMonm()), new pc.f_2("motype", "15"), new pc.f_2("mocd", ((RiverItem) riverAdapter.getItem(i)).getMocd())});
    }
}
