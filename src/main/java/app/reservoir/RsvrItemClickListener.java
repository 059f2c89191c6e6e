/*
 * Handles taps on the reservoir list. A tap on a row opens RsvrDetailActivity for that item, and a
 * tap on the child view with id name opens MapStationLocationActivity. Both handlers read the
 * RsvrItem at the tapped position from the stored adapter field, not from the adapter parameter,
 * and pass its values as key/value Pair extras through ActivityLauncher.
 */
package app.reservoir;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannonex.gzfc.data.model.RsvrItem;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.wisdomflood_v0.R;

import app.nav.ActivityLauncher;
import kotlin.Pair;

/**
 * 水库信息列表-响应事件
 */
public final class RsvrItemClickListener implements OnItemClickListener, OnItemChildClickListener {

    public final RsvrItemAdapter adapter;
    public final RsvrListActivity activity;

    /**
     * 构造方法，输入相关对象
     * @param adapter RsvrItemAdapter
     * @param activity RsvrListActivity
     */
    public RsvrItemClickListener(
            final RsvrItemAdapter adapter,
            final RsvrListActivity activity
    ) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * 列表项目被点击的事件
     * @param adapter BaseQuickAdapter<?, ?>
     * @param view View
     * @param position Int
     */
    @Override
    public final void onItemClick(
            final BaseQuickAdapter<?, ?> adapter,
            final View view,
            final int position
    ) {
        // The cast assumes the stored adapter holds RsvrItem rows; only monm and mocd are passed
        // to the detail screen.
        final RsvrItem item = (RsvrItem) this.adapter.getItem(position);
        ActivityLauncher.start(
                activity,
                RsvrDetailActivity.class,
                new Pair<>("monm", item.getMonm()),
                new Pair<>("mocd", item.getMocd())
        );
    }

    /**
     * 子项目被点击的事件
     * @param adapter BaseQuickAdapter<?, ?>
     * @param view View
     * @param position Int
     */
    @Override
    public final void onItemChildClick(
            final BaseQuickAdapter<?, ?> adapter,
            final View view,
            final int position
    ) {
        final RsvrItem item = (RsvrItem) this.adapter.getItem(position);
        // Child clicks on any other view id are ignored. For name, the map screen gets monm, mocd,
        // the fixed motype "01", and the item's lttd and lgtd.
        if (R.id.name == view.getId()) {
            ActivityLauncher.start(activity, MapStationLocationActivity.class,
                    new Pair<>("monm", item.getMonm()),
                    new Pair<>("mocd", item.getMocd()),
                    new Pair<>("motype", "01"),
                    new Pair<>("lttd", item.getLttd()),
                    new Pair<>("lgtd", item.getLgtd())
            );
        }
    }

}
