package com.lannonex.gzfc.ui.watershed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.ActivityWatershedDetailBinding;
import com.lannonex.gzfc.databinding.ActivityWatershedListBinding;
import com.lannonex.gzfc.ui.MainActivity;
import com.lannonex.gzfc.ui.popup.FilterDrawerPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The small-watershed list (job 35) and a watershed's detail (job 36), on a screen tall enough for all rows. */
@Config(qualifiers = "h2000dp")
public class WatershedListActivityTest extends AppTestSupport {

    private static final String QINGYAN = "青岩小流域";
    private static final String NANJIANG = "南江小流域";

    @Test
    public void watershedListFilteredByDistrictAndLevelSearchedByName() {
        WatershedListActivity list = openList();
        assertEquals("山洪小流域", list.getTitleBinding().titleTV.getText().toString());

        search(list, "青岩");
        assertRows(list, QINGYAN);

        search(list, "");
        assertRows(list, QINGYAN, NANJIANG);

        filter(list, "立即转移");
        assertRows(list, NANJIANG);
        assertEquals(Arrays.asList("立即转移"), column(list, R.id.detailTV));

        filter(list, "花溪区");
        assertRows(list);
        filter(list, "准备转移");
        assertRows(list, QINGYAN);
    }

    @Test
    public void drawerShowsCurrentFiltersAndTappingTheChosenLevelClearsIt() {
        WatershedListActivity list = openList();
        filter(list, "开阳县", "准备转移");
        assertRows(list);

        FilterDrawerPopupView drawer = openDrawer(list);
        assertTrue(optionIn(drawer, "开阳县").isSelected());
        assertTrue(optionIn(drawer, "准备转移").isSelected());
        assertFalse(optionIn(drawer, "立即转移").isSelected());
        click(optionIn(drawer, "准备转移"));
        click(drawer.findViewById(R.id.submit));

        assertRows(list, NANJIANG);
    }

    @Test
    public void emptySearchLoadMoreAndServerErrorKeepTheListRight() {
        WatershedListActivity list = openList();
        SmartRefreshLayout refresh = list.getBinding().smartRefreshLayout;

        search(list, "无此流域");
        assertRows(list);
        search(list, "");
        assertRows(list, QINGYAN, NANJIANG);

        refresh.autoLoadMore();
        waitUntil(() -> !refresh.isLoading());
        assertRows(list, QINGYAN, NANJIANG);

        server.stop();
        refresh.autoRefresh();
        waitUntil(() -> !refresh.isRefreshing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertRows(list, QINGYAN, NANJIANG);
    }

    @Test
    public void watershedDetailShowsDangerAreaAndWarningIndexes() {
        WatershedListActivity list = openList();
        click(row(list, 0));
        WatershedDetailActivity detail = next(list);
        ActivityWatershedDetailBinding screen = detail.getBinding();
        long t0 = System.currentTimeMillis();
        try { waitUntil(() -> screen.index.getChildCount() == 2); } finally { System.out.println("DEBUG idx " + (System.currentTimeMillis() - t0) + " " + screen.index.getChildCount() + " monm=" + screen.monm.getRightString()); }
        try { waitUntil(() -> screen.monm.getRightString() != null && !screen.monm.getRightString().isEmpty()); } finally { System.out.println("DEBUG monm " + (System.currentTimeMillis() - t0)+ " monm=" + screen.monm.getRightString()); }
        waitUntil(() -> screen.index.getChildCount() == 2 && screen.monm.getRightString() != null
                && !screen.monm.getRightString().isEmpty());

        assertEquals(QINGYAN, detail.getTitleBinding().titleTV.getText().toString());
        assertEquals("龙井村河边组危险区", screen.monm.getRightString());
        assertEquals("花溪区", screen.area.getRightString());
        assertEquals("龙井村", screen.item0.getRightString());
        assertEquals("128", screen.item3.getRightString());
        View prepare = screen.index.getChildAt(0);
        assertEquals("准备转移", ((TextView) prepare.findViewById(R.id.typeName)).getText().toString());
        assertEquals("立即转移", ((TextView) screen.index.getChildAt(1).findViewById(R.id.typeName)).getText().toString());
        LinearLayout water = prepare.findViewById(R.id.water);
        assertEquals(5, water.getChildCount());
        assertTrue(textOf(water).startsWith("25"));
    }

    @Test
    public void watershedDetailWithServerDownShowsErrorAndNoIndexes() {
        WatershedListActivity list = openList();
        server.stop();
        click(row(list, 0));
        WatershedDetailActivity detail = next(list);
        app.watershed.WatershedViewModel dvm = new androidx.lifecycle.ViewModelProvider(detail).get(app.watershed.WatershedViewModel.class);
        System.out.println("DEBUG current " + dvm.loading.getValue() + " active=" + dvm.loading.hasActiveObservers() + " state=" + detail.getLifecycle().getCurrentState());
        dvm.loading.observeForever(v -> System.out.println("DEBUG val " + v + " " + (v instanceof com.lannonex.gzfc.data.NetStatus.Failure ? ((com.lannonex.gzfc.data.NetStatus.Failure) v).getError() : "")));
        long t0 = System.currentTimeMillis();
        try { waitUntil(() -> ShadowToast.getTextOfLatestToast() != null); } finally { System.out.println("DEBUG toast " + (System.currentTimeMillis() - t0) + " " + ShadowToast.getTextOfLatestToast()); if (System.currentTimeMillis() - t0 > 3000) diag(list); }
        assertEquals(QINGYAN, detail.getTitleBinding().titleTV.getText().toString());
        assertEquals(0, detail.getBinding().index.getChildCount());
    }

    static void diag(WatershedListActivity list) {
        System.out.println("DEBUG diag detail=" + list.getWatershedViewModel().detail.getValue() + " page=" + list.getWatershedViewModel().page + " data=" + list.getWatershedAdapter().getData().size() + " idle=" + org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle() + " next=" + org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime() + " now=" + android.os.SystemClock.uptimeMillis() + " refreshing=" + list.getBinding().smartRefreshLayout.isRefreshing());
    }

    static void dump() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            StringBuilder b = new StringBuilder("DEBUG THREAD " + e.getKey().getName() + " " + e.getKey().getState() + "\n");
            for (StackTraceElement el : e.getValue()) b.append("DEBUG     ").append(el).append("\n");
            System.out.println(b);
        }
    }

    private WatershedListActivity openList() {
        long tl = System.currentTimeMillis();
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        waitUntil(() -> main.findViewById(R.id.func5) != null);
        click(main.findViewById(R.id.func5));
        long t0 = System.currentTimeMillis();
        System.out.println("DEBUG login+nav " + (t0 - tl));
        WatershedListActivity list = next(main);
        app.watershed.WatershedViewModel lvm = list.getWatershedViewModel();
        System.out.println("DEBUG after next " + (System.currentTimeMillis() - t0) + " " + lvm.detail.getValue() + " data=" + list.getWatershedAdapter().getData().size());
        lvm.detail.observeForever(v -> System.out.println("DEBUG lval " + (System.currentTimeMillis() - t0) + " " + v + " " + (v instanceof com.lannonex.gzfc.data.NetStatus.Failure ? ((com.lannonex.gzfc.data.NetStatus.Failure) v).getError() : "")));
        try { assertRows(list, QINGYAN, NANJIANG); } finally { System.out.println("DEBUG list " + (System.currentTimeMillis() - t0)); if (System.currentTimeMillis() - t0 > 3000) dump(); }
        assertRows(list, QINGYAN, NANJIANG);
        return list;
    }

    private void search(WatershedListActivity list, String text) {
        ActivityWatershedListBinding screen = list.getBinding();
        screen.searchBar.setText(text);
        screen.searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private FilterDrawerPopupView openDrawer(WatershedListActivity list) {
        click(list.getBinding().filter);
        FilterDrawerPopupView drawer = (FilterDrawerPopupView) list.filterDrawer.getValue();
        assertTrue(drawer.isShow());
        return drawer;
    }

    /** Opens the drawer, taps each option and submits. */
    private void filter(WatershedListActivity list, String... options) {
        FilterDrawerPopupView drawer = openDrawer(list);
        for (String option : options) {
            click(optionIn(drawer, option));
        }
        click(drawer.findViewById(R.id.submit));
        assertFalse(drawer.isShow());
    }

    private static TextView optionIn(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = optionIn(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(WatershedListActivity list, int position) {
        return list.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> column(WatershedListActivity list, int id) {
        RecyclerView rows = list.getBinding().recyclerView;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private void assertRows(WatershedListActivity list, String... names) {
        List<String> expected = Arrays.asList(names);
        try {
            waitUntil(() -> column(list, R.id.name).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, column(list, R.id.name));
        }
    }
}
