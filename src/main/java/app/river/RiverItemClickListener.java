/*
 * Handles taps on rows of the river list adapter and on views inside those rows. A tap on a whole
 * row opens RsvrProcessActivity for that item's station. A tap on a child view opens
 * MapStationLocationActivity only when that view is the name view, passing the station name, code,
 * coordinates and motype 15. Both handlers read the item from the adapter by the given position,
 * so the position must be valid for the adapter's current data.
 */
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

import app.nav.ActivityLauncher;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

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
        // These Kotlin null checks make a null adapter, activity, adapter argument or view fail at
        // once, before any work is done.
        Intrinsics.checkNotNullParameter(riverAdapter, "$this_apply");
        RiverListActivity riverListActivity = this.activity;
        Intrinsics.checkNotNullParameter(riverListActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        RiverItem riverItem = (RiverItem) riverAdapter.getItem(i);
        // Only the name view reacts; any other child view registered for clicks does nothing here.
        if (R.id.name == view.getId()) {
            ActivityLauncher.start(riverListActivity, MapStationLocationActivity.class, new Pair[]{new Pair("monm", riverItem.getMonm()), new Pair("mocd", riverItem.getMocd()), new Pair("motype", "15"), new Pair("lttd", riverItem.getLttd()), new Pair("lgtd", riverItem.getLgtd())});
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        RiverAdapter riverAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(riverAdapter, "$this_apply");
        RiverListActivity riverListActivity = this.activity;
        Intrinsics.checkNotNullParameter(riverListActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The item is fetched twice by the same position, so both reads must see the same adapter
        // data.
        ActivityLauncher.start(riverListActivity, RsvrProcessActivity.class, new Pair[]{new Pair("monm", ((RiverItem) riverAdapter.getItem(i)).getMonm()), new Pair("motype", "15"), new Pair("mocd", ((RiverItem) riverAdapter.getItem(i)).getMocd())});
    }
}
