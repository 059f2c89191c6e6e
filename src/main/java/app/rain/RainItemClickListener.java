/*
 * Handles taps on rows of the rain list and opens a station screen for the tapped RainItem. The
 * item is looked up by position in the adapter given to the constructor, not in the adapter passed
 * to the callback. A tap on the child view R.id.name opens the station's location on a map, and a
 * tap anywhere else on the row opens the rain detail screen. Both routes pass the station's monm
 * and mocd as launch extras.
 */
package app.rain;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannonex.gzfc.data.model.RainItem;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.lannonex.gzfc.ui.rain.RainListActivity;
import com.wisdomflood_v0.R;

import app.nav.ActivityLauncher;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RainItemClickListener implements OnItemClickListener, OnItemChildClickListener {
        public final RainItemAdapter adapter;
        public final RainListActivity activity;

        public RainItemClickListener(RainItemAdapter adapter, RainListActivity activity) {
                super();
                this.adapter = adapter;
                this.activity = activity;
        }

        @Override
        public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Class<MapStationLocationActivity> targetClass;
                // The callback's own adapter argument is only checked for null; the item always
                // comes from this listener's adapter.
                BaseQuickAdapter rainAdapter = this.adapter;
                RainListActivity listActivity = activity;
                // Each check throws if its value is null, so nothing is read from the adapter
                // before all four pass.
                Intrinsics.checkNotNullParameter(rainAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "view");

                RainItem item = (RainItem) rainAdapter.getItem(position);
                // Child clicks on any other view are ignored.
                if (R.id.name == view.getId()) {
                        targetClass = MapStationLocationActivity.class;
                        Pair[] extras = new Pair[5];
                        extras[0] = new Pair("monm", item.getMonm());
                        extras[1] = new Pair("mocd", item.getMocd());
                        // Apart from the fixed motype "04", every extra is read from the tapped
                        // item.
                        extras[2] = new Pair("motype", "04");
                        extras[3] = new Pair("lttd", item.getLttd());
                        extras[4] = new Pair("lgtd", item.getLgtd());
                        ActivityLauncher.start(listActivity, targetClass, extras);
                }
        }

        @Override
        public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Class<RainDetailActivity> targetClass;
                BaseQuickAdapter rainAdapter = this.adapter;
                RainListActivity listActivity = activity;
                Intrinsics.checkNotNullParameter(rainAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                targetClass = RainDetailActivity.class;
                RainItem item = (RainItem) rainAdapter.getItem(position);
                Pair[] extras = new Pair[5];
                extras[0] = new Pair("monm", item.getMonm());
                extras[1] = new Pair("mocd", item.getMocd());
                // The three drop values curdrp, nerdrp and fordrp are passed as the item returns
                // them, under keys with the same names.
                extras[2] = new Pair("curdrp", item.getCurdrp());
                extras[3] = new Pair("nerdrp", item.getNerdrp());
                extras[4] = new Pair("fordrp", item.getFordrp());
                ActivityLauncher.start(listActivity, targetClass, extras);
        }
}
