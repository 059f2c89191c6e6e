/*
 * Robolectric tests of the river station list opened from function tile 4 and of a station's
 * process screen. They cover searching by name, filtering by district and alarm level through a
 * drawer, keeping the loaded list on a server error, and the process chart and table. search and
 * filter both end by waiting until the view model's page is back to 1, which the tests take as the
 * sign of a finished reload. openList waits for the three seeded stations, and names reads the
 * adapter data as RiverItem rows.
 */
package com.lannonex.gzfc.ui.river;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lannonex.gzfc.data.model.RiverItem;
import com.lannonex.gzfc.ui.StationTestSupport;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.wisdomflood_v0.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 25 and 26: the river station list (Func tile 4) and a station's process screen. */
public class RiverListTest extends StationTestSupport {

    @Test
    public void riverListFilteredByDistrictAndAlarmLevelSearchedByName() {
        RiverListActivity list = openList();
        // The three seeded stations, in the order the server returns them.
        assertEquals(List.of("清水江开阳站", "南明河甲秀楼站", "花溪河花溪站"), names(list));

        search(list, "甲秀楼");
        assertEquals(List.of("南明河甲秀楼站"), names(list));
        // An empty search restores all three stations.
        search(list, "");
        assertEquals(3, names(list).size());

        filter(list, "南明区", "超警戒水位");
        assertEquals(List.of("南明河甲秀楼站"), names(list));
        View row = row(list.getBinding().recyclerView, 0);
        assertTrue(textOf(row).contains("南明区"));
        // The three headers are compared with the first row's three detail fields.
        assertColumns(new View[] {list.getBinding().head1TV, list.getBinding().head2TV, list.getBinding().head3TV},
            row.findViewById(R.id.detail1), row.findViewById(R.id.detail2), row.findViewById(R.id.detail3));
    }

    /** The drawer reopens with the current choice; 超保证水位 asks only for stations over the guaranteed level. */
    @Test
    public void filterDrawerKeepsChoiceAndTellsTheTwoAlarmLevelsApart() {
        RiverListActivity list = openList();
        filter(list, "超保证水位");
        assertEquals(List.of("清水江开阳站"), names(list));

        click(list.getBinding().filter);
        assertTrue(findOn(list, "超保证水位").isSelected());
        // The two alarm levels exclude each other: choosing 超警戒水位 clears 超保证水位.
        click(findOn(list, "超警戒水位"));
        assertFalse(findOn(list, "超保证水位").isSelected());
        click(list.getWindow().getDecorView().findViewById(R.id.submit));
        waitUntil(() -> list.getRiverViewModel().page == 1);
        // Over the warning level also covers the station over the guaranteed level, so two
        // stations now match.
        assertEquals(List.of("清水江开阳站", "南明河甲秀楼站"), names(list));
    }

    @Test
    public void serverErrorKeepsTheListAndSaysWhy() {
        RiverListActivity list = openList();
        // With the server stopped the search fails; the toast names the loopback address, and the
        // three rows loaded earlier stay.
        server.stop();
        list.getBinding().searchBar.setText("花溪");
        list.getBinding().searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertEquals(3, names(list).size());
    }

    @Test
    public void riverProcessChartAndTable() throws Exception {
        RiverListActivity list = openList();
        search(list, "甲秀楼");
        tapRow(list.getBinding().recyclerView, 0);
        RsvrProcessActivity process = next(list);
        assertEquals("南明河甲秀楼站", process.getTitleBinding().titleTV.getText().toString());
        waitUntil(() -> process.getProcessAdapter().getData().size() > 0);

        // The expected row count is the length of stm in the server's own response for MO15001.
        int rows = process("getRiverRealForeProDataByDate", "MO15001").getAsJsonArray("stm").size();
        assertEquals(rows, process.getProcessAdapter().getData().size());
        // For a river station the third column is 流量.
        assertEquals("流量", process.getBinding().head.value3.getText().toString());
        String option = process.getBinding().echarts.option;
        // The chart option is JSON text in which the warning and guaranteed levels appear as named
        // yAxis values.
        assertTrue(option, option.contains("{\"name\":\"警戒水位\",\"yAxis\":1052.5}"));
        assertTrue(option, option.contains("{\"name\":\"保证水位\",\"yAxis\":1053.8}"));
    }

    private RiverListActivity openList() {
        RiverListActivity list = openFuncTile(R.id.func4);
        waitUntil(() -> list.getRiverAdapter().getData().size() == 3);
        return list;
    }

    private void search(RiverListActivity list, String text) {
        list.getBinding().searchBar.setText(text);
        list.getBinding().searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getRiverViewModel().page == 1);
    }

    /** Opens the filter drawer, picks the options and submits; waits for the list to reload. */
    private void filter(RiverListActivity list, String... options) {
        click(list.getBinding().filter);
        for (String o : options) {
            // Each option is found by its text inside the drawer's view and tapped in the order
            // given.
            click(find((View) list.filterDrawer.getValue(), o));
        }
        click(list.getWindow().getDecorView().findViewById(R.id.submit));
        waitUntil(() -> list.getRiverViewModel().page == 1);
    }

    private static List<String> names(RiverListActivity list) {
        List<String> out = new ArrayList<>();
        for (Object o : list.getRiverAdapter().getData()) {
            // The adapter data is read as plain objects here, so each entry is cast to RiverItem
            // for its name.
            out.add(((RiverItem) o).getMonm());
        }
        return out;
    }
}
