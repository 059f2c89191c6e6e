/*
 * Tests for the small-watershed list: search, the filter drawer, paging, refresh and a watershed's
 * detail. Every test first opens the list from the main screen's func tile and confirms both
 * watersheds are loaded. assertRows compares the visible name column with the expected names,
 * polling until they match. filter and openDrawer work through the drawer held in the activity's
 * filterDrawer field, and its selections persist across openings. Two tests stop the test server
 * only after the list has loaded, then check that the failure leaves existing rows or titles in
 * place.
 */
package com.lannonex.gzfc.ui.watershed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The small-watershed list (job 35) and a watershed's detail (job 36), on a screen tall enough for all rows. */
public class WatershedListActivityTest extends AppTestSupport {

    /**
     * The two watersheds the test server returns, in list order.
     */
    private static final String QINGYAN = "青岩小流域";
    private static final String NANJIANG = "南江小流域";

    @Test
    public void watershedListFilteredByDistrictAndLevelSearchedByName() {
        WatershedListActivity list = openList();
        assertEquals("山洪小流域", list.getTitleBinding().titleTV.getText().toString());

        search(list, "青岩");
        assertRows(list, QINGYAN);
        search(list, "无此流域");
        assertRows(list);
        // An empty search clears the name filter and brings both rows back.
        search(list, "");
        assertRows(list, QINGYAN, NANJIANG);

        // Only NANJIANG has the 立即转移 level, and the level column shows it.
        filter(list, "立即转移");
        assertRows(list, NANJIANG);
        assertEquals(Arrays.asList("立即转移"), column(list, R.id.detailTV));
        View row = list.getBinding().recyclerView.getChildAt(0);
        // The list screen's header cells are paired in order with the matching cells of the first
        // row.
        assertColumns(new View[] {list.getBinding().nameTV, list.getBinding().contentTV, list.getBinding().detailTV},
            row.findViewById(R.id.name), row.findViewById(R.id.contentTV), row.findViewById(R.id.detailTV));

        // Filters accumulate. 花溪区 together with the still-chosen 立即转移 matches nothing. Choosing
        // 准备转移 then replaces 立即转移 while 花溪区 stays, which leaves QINGYAN.
        filter(list, "花溪区");
        assertRows(list);
        filter(list, "准备转移");
        assertRows(list, QINGYAN);
    }

    @Test
    public void drawerShowsCurrentFiltersAndTappingTheChosenLevelClearsIt() {
        WatershedListActivity list = openList();
        // 开阳县 combined with 准备转移 matches neither watershed.
        filter(list, "开阳县", "准备转移");
        assertRows(list);

        FilterDrawerPopupView drawer = openDrawer(list);
        assertTrue(find(drawer, "开阳县").isSelected());
        assertTrue(find(drawer, "准备转移").isSelected());
        assertFalse(find(drawer, "立即转移").isSelected());
        // Tapping the chosen level deselects it. That leaves only 开阳县, which matches NANJIANG.
        click(find(drawer, "准备转移"));
        click(drawer.findViewById(R.id.submit));

        assertRows(list, NANJIANG);
    }

    @Test
    public void loadingMorePastTheLastPageAndAFailedRefreshKeepTheRows() {
        WatershedListActivity list = openList();
        SmartRefreshLayout refresh = list.getBinding().smartRefreshLayout;

        // Loading more past the last page must neither duplicate nor drop rows.
        refresh.autoLoadMore();
        waitUntil(() -> !refresh.isLoading());
        assertRows(list, QINGYAN, NANJIANG);

        // The server is stopped before the refresh, so the refresh fails, shows a toast and keeps
        // the old rows.
        server.stop();
        refresh.autoRefresh();
        waitUntil(() -> !refresh.isRefreshing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertRows(list, QINGYAN, NANJIANG);
    }

    @Test
    public void watershedDetailShowsDangerAreaAndWarningIndexes() {
        WatershedListActivity list = openList();
        // Position 0 is QINGYAN, the first row.
        click(row(list, 0));
        // the detail on the default 320x470 window, where its last rows lie below the fold
        RuntimeEnvironment.setQualifiers("h470dp");
        WatershedDetailActivity detail = next(list);
        ActivityWatershedDetailBinding screen = detail.getBinding();
        // The index rows and the danger-area text arrive asynchronously, so both are waited for
        // before any assertion.
        waitUntil(() -> screen.index.getChildCount() == 2 && screen.monm.getRightString() != null
                && !screen.monm.getRightString().isEmpty());

        assertEquals(QINGYAN, detail.getTitleBinding().titleTV.getText().toString());
        assertEquals("龙井村河边组危险区", screen.monm.getRightString());
        assertEquals("花溪区", screen.area.getRightString());
        assertEquals("龙井村", screen.item0.getRightString());
        assertEquals("128", screen.item3.getRightString());
        assertNotNull(find(screen.item3, "危险区人口"));
        idle();
        // After idle, the last row still gets a laid-out height on the short window.
        assertTrue(screen.item6.getHeight() > 0);
        View prepare = screen.index.getChildAt(0);
        assertEquals("准备转移", ((TextView) prepare.findViewById(R.id.typeName)).getText().toString());
        assertEquals("立即转移", ((TextView) screen.index.getChildAt(1).findViewById(R.id.typeName)).getText().toString());
        LinearLayout water = prepare.findViewById(R.id.water);
        // textOf joins the children's texts with newlines: the header, then the five critical
        // values.
        assertEquals("临界雨量(mm)\n25\n40\n55\n60\n80\n", textOf(water));
        assertTrue(water.getChildAt(1).getWidth() > 0);
    }

    @Test
    public void watershedDetailWithServerDownShowsErrorAndNoIndexes() {
        WatershedListActivity list = openList();
        // The server stops after the list has loaded and before the detail opens, yet the title
        // still shows QINGYAN while the request fails.
        server.stop();
        click(row(list, 0));
        WatershedDetailActivity detail = next(list);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(QINGYAN, detail.getTitleBinding().titleTV.getText().toString());
        assertEquals(0, detail.getBinding().index.getChildCount());
    }

    private WatershedListActivity openList() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        // The func5 tile is waited for because it may not exist at the moment func is tapped.
        waitUntil(() -> main.findViewById(R.id.func5) != null);
        click(main.findViewById(R.id.func5));
        WatershedListActivity list = next(main);
        assertRows(list, QINGYAN, NANJIANG);
        return list;
    }

    private void search(WatershedListActivity list, String text) {
        ActivityWatershedListBinding screen = list.getBinding();
        screen.searchBar.setText(text);
        // Simulates the keyboard's search action; idle lets the filtered list settle.
        screen.searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private FilterDrawerPopupView openDrawer(WatershedListActivity list) {
        click(list.getBinding().filter);
        // The drawer is read from the activity's filterDrawer field after the click and must
        // already be showing.
        FilterDrawerPopupView drawer = (FilterDrawerPopupView) list.filterDrawer.getValue();
        assertTrue(drawer.isShow());
        return drawer;
    }

    /** Opens the drawer, taps each option and submits. */
    private void filter(WatershedListActivity list, String... options) {
        FilterDrawerPopupView drawer = openDrawer(list);
        for (String option : options) {
            click(find(drawer, option));
        }
        click(drawer.findViewById(R.id.submit));
        // Submitting must close the drawer.
        assertFalse(drawer.isShow());
    }

    private static View row(WatershedListActivity list, int position) {
        // This yields null, and fails, when that position has no bound view, so the row must be
        // laid out.
        return list.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> column(WatershedListActivity list, int id) {
        RecyclerView rows = list.getBinding().recyclerView;
        List<String> out = new ArrayList<>();
        // Only attached children are read, so the result is the visible column in display order.
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private void assertRows(WatershedListActivity list, String... names) {
        List<String> expected = Arrays.asList(names);
        try {
            // waitUntil signals a timeout with an AssertionError. Repeating the check as
            // assertEquals reports the expected and actual names instead of a bare timeout.
            waitUntil(() -> column(list, R.id.name).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, column(list, R.id.name));
        }
    }
}
