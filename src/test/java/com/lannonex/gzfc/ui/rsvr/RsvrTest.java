/*
 * Robolectric tests of the reservoir screens reached from function tile 3. They cover the list
 * with its search and filter drawer, a reservoir's detail rows and banner, its base information,
 * its process chart and table, and its responsible persons with dialing. Expected values come from
 * the test server through rpc and process, so the checks follow the seeded data rather than fixed
 * numbers. openDetail searches the list by name, taps the first row and waits until both the
 * detail and base layouts have children. search and submit wait until the view model's pageNo is
 * back to 1.
 */
package com.lannonex.gzfc.ui.rsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;
import com.lannonex.gzfc.data.model.RsvrItem;
import com.lannonex.gzfc.databinding.ListitemRsvrProcessBinding;
import com.lannonex.gzfc.ui.StationTestSupport;
import com.wisdomflood_v0.R;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs 27 to 31: the reservoir list (Func tile 3), a reservoir's detail, base information, process and persons. */
public class RsvrTest extends StationTestSupport {

    @Test
    public void rsvrListFilteredByDistrictOverLimitSafetyClassAndTypeSearched() {
        RsvrListActivity list = openList();
        // The three seeded reservoirs, in the server's order.
        assertEquals(List.of("南江水库", "花溪水库", "阿哈水库"), names(list));

        search(list, "阿哈");
        assertEquals(List.of("阿哈水库"), names(list));
        // A name with no match empties the list, and the empty search after it restores all rows
        // for the filter steps.
        search(list, "无此水库");
        assertEquals(List.of(), names(list));
        search(list, "");

        // Choices from different groups combine: over the flood-limit level and 中型 together leave
        // only 花溪水库.
        filter(list, "超汛限水位", "中型");
        assertEquals(List.of("花溪水库"), names(list));
        assertTrue(textOf(row(list.getBinding().recyclerView, 0)).contains("花溪区"));
        // the drawer reopens with both choices made: tapping them again clears them
        filter(list, "中型", "超汛限水位", "开阳县");
        assertEquals(List.of("南江水库"), names(list));
    }

    /** Two choices in one group ask for both (2^i summed); the drawer reopens with the choices made. */
    @Test
    public void filterMasksSumTheChoicesAndDrawerReopensWithThem() {
        RsvrListActivity list = openList();
        filter(list, "一类坝", "三类坝（病险）");
        // 一类坝 and 三类坝（病险） are options 0 and 2 of their group, so the mask is 2^0 + 2^2 = 1 + 4 =
        // 5.
        assertEquals(5, list.getRsvrViewModel().maxValue);
        assertEquals(List.of("南江水库", "阿哈水库"), names(list));

        click(list.getBinding().filter);
        RecyclerView drawer = drawer(list);
        // The drawer is scrolled to its last item and idled so the dam-class options are laid out
        // before findOn reads their state.
        drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(findOn(list, "一类坝").isSelected());
        assertFalse(findOn(list, "二类坝").isSelected());
        assertTrue(findOn(list, "三类坝（病险）").isSelected());
        // Tapping 一类坝 again clears it, which leaves 三类坝（病险） together with 超设计水位, and only 南江水库
        // meets both.
        tapOption(list, drawer(list), "一类坝");
        tapOption(list, drawer(list), "超设计水位");
        submit(list);
        assertEquals(List.of("南江水库"), names(list));
    }

    @Test
    public void rsvrDetailShowsRealtimeAndBaseRowsAndBanner() throws Exception {
        RsvrDetailActivity detail = openDetail();
        JsonObject real = rpc("getRsvrSPRealInfo", "MO01001");
        double curz = real.get("curz").getAsDouble();
        assertEquals("阿哈水库", detail.getTitleBinding().titleTV.getText().toString());
        String shown = textOf(detail.getBinding().detailLayout);
        // The level is shown to two decimals, matching %.2f of the server's curz.
        assertTrue(shown, shown.contains(String.format("当前水位(m)\n%.2f\n", curz)));
        // curtm is in epoch seconds and is shown in local time to the minute; the data time and
        // the publish time both show it.
        String time = LocalDateTime.ofInstant(Instant.ofEpochSecond(real.get("curtm").getAsLong()), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        assertTrue(shown, shown.contains("当前数据时间\n" + time + "\n") && shown.contains("发布时间\n" + time + "\n"));
        // the next 24 h's inflow, a volume that can't be negative
        double volume = real.get("fvolume24").getAsDouble();
        assertTrue(shown, volume > 0 && shown.contains(String.format("未来24小时入库洪量(万m³)\n%.2f\n", volume)));
        // its levels stay below 汛限水位: no flood, so no frequency nor flood level
        assertTrue(shown, shown.contains("洪水频率\n--\n洪水等级描述\n--\n"));
        idle();
        // After a layout pass the detail rows must take real height.
        assertTrue(detail.getBinding().detailLayout.getHeight() > 0);
        assertTrue(textOf(detail.getBinding().baseLayout).contains("鉴定安全类别\n一类坝\n"));
        assertTrue(textOf(detail.getBinding().baseLayout).contains("水库编码\nBFA52010210001\n"));
        // The banner fills asynchronously, so the test waits for its four real items.
        waitUntil(() -> detail.getBinding().banner.getRealCount() == 4);
    }

    /** Job 28: a reservoir forecast over 汛限水位 but under 设计洪水位 shows a return period of 2 to 50 years. */
    @Test
    public void rsvrDetailFloodFrequencyInYears() throws Exception {
        RsvrDetailActivity detail = openDetail("花溪");
        // fp is read from the server for MO01002 and must lie in the range from 2 up to, but not
        // including, 50.
        double fp = rpc("getRsvrSPRealInfo", "MO01002").get("fp").getAsDouble();
        assertTrue(String.valueOf(fp), fp >= 2 && fp < 50);
        String shown = textOf(detail.getBinding().detailLayout);
        // The frequency uses the same two-decimal form, and the description names the flood-limit
        // level of 1142.50 m.
        assertTrue(shown, shown.contains(String.format("洪水频率\n%.2f\n洪水等级描述\n汛限水位1142.50米", fp)));
    }

    @Test
    public void rsvrBaseInformation() {
        RsvrDetailActivity detail = openDetail();
        click(detail.getBinding().base);
        RsvrBaseActivity base = next(detail);
        // The base list must reach 37 rows; row 0 holds the district and row 3 the reservoir code.
        waitUntil(() -> base.getBaseAdapter().getData().size() == 37);
        assertEquals("阿哈水库", base.getTitleBinding().titleTV.getText().toString());
        assertEquals("行政区域 南明区", shown(row(base.getBinding().recyclerView, 0)));
        assertEquals("水库编码 BFA52010210001", shown(row(base.getBinding().recyclerView, 3)));
        // whole numbers keep their zeros
        assertEquals("设计洪水标准[重现期] (年) 100", base.getBaseAdapter().getData().get(21).label + " " + base.getBaseAdapter().getData().get(21).detail);
    }

    @Test
    public void rsvrProcessChartAndTableWithDesignAndFloodLimitLines() throws Exception {
        RsvrDetailActivity detail = openDetail();
        click(detail.getBinding().process);
        RsvrProcessActivity process = next(detail);
        waitUntil(() -> process.getProcessAdapter().getData().size() > 0);
        // The expected row count is the length of stm in the server's own process response for
        // MO01001.
        int rows = process("getRsvrRealForeProDataByDate", "MO01001").getAsJsonArray("stm").size();
        assertEquals(rows, process.getProcessAdapter().getData().size());
        // For a reservoir the third column is 库容, where the river screen shows 流量.
        assertEquals("库容", process.getBinding().head.value3.getText().toString());
        // The header reuses the row layout, so the same binding class binds both the header and
        // the first row.
        ListitemRsvrProcessBinding head = process.getBinding().head, first = ListitemRsvrProcessBinding.bind(row(process.getBinding().rv, 0));
        assertColumns(new View[] {head.seq, head.time, head.value1, head.value2, head.value3},
            first.seq, first.time, first.value1, first.value2, first.value3);
        assertEquals(View.VISIBLE, process.getBinding().goBack.getVisibility());
        String option = process.getBinding().echarts.option;
        // The design and flood-limit levels appear as named yAxis values in the chart option text.
        assertTrue(option, option.contains("{\"name\":\"设计水位\",\"yAxis\":1111.8}"));
        assertTrue(option, option.contains("{\"name\":\"汛限水位\",\"yAxis\":1109.2}"));
    }

    @Test
    public void rsvrPersonsAndDialOne() {
        RsvrDetailActivity detail = openDetail();
        click(detail.getBinding().getPersons);
        RsvrPersonActivity persons = next(detail);
        waitUntil(() -> persons.getPersonAdapter().getData().size() == 3);
        // The title joins the reservoir name and the person category.
        assertEquals("阿哈水库 三类责任人", persons.getTitleBinding().titleTV.getText().toString());
        View row = row(persons.getBinding().recyclerView, 0);
        assertTrue(textOf(row).contains("孙海"));
        click(row.findViewById(R.id.phone));
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        Intent dial = nextStarted(persons, Intent.ACTION_DIAL);
        assertEquals("tel:13900020001", dial.getDataString());
    }

    private RsvrListActivity openList() {
        RsvrListActivity list = openFuncTile(R.id.func3);
        waitUntil(() -> list.getRsvrAdapter().getData().size() == 3);
        return list;
    }

    /** The detail of 阿哈水库, found by name in the list, with its rows loaded. */
    private RsvrDetailActivity openDetail() {
        return openDetail("阿哈");
    }

    private RsvrDetailActivity openDetail(String name) {
        RsvrListActivity list = openList();
        search(list, name);
        tapRow(list.getBinding().recyclerView, 0);
        RsvrDetailActivity detail = next(list);
        waitUntil(() -> detail.getBinding().baseLayout.getChildCount() > 0 && detail.getBinding().detailLayout.getChildCount() > 0);
        return detail;
    }

    private void search(RsvrListActivity list, String text) {
        list.getBinding().searchBar.setText(text);
        list.getBinding().searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The reservoir view model names its page field pageNo, where the river one uses page.
        waitUntil(() -> list.getRsvrViewModel().pageNo == 1);
    }

    private void filter(RsvrListActivity list, String... options) {
        click(list.getBinding().filter);
        for (String o : options) {
            tapOption(list, drawer(list), o);
        }
        submit(list);
    }

    private static RecyclerView drawer(RsvrListActivity list) {
        // The drawer's options live in its recyclerView child, which is looked up again on each
        // call.
        return ((View) list.filterDrawer.getValue()).findViewById(R.id.recyclerView);
    }

    private void submit(RsvrListActivity list) {
        click(list.getWindow().getDecorView().findViewById(R.id.submit));
        waitUntil(() -> list.getRsvrViewModel().pageNo == 1);
    }

    private static String shown(View baseRow) {
        SuperTextView item = baseRow.findViewById(R.id.item);
        // A base row is read as its left and right strings joined by one space, as in 行政区域 南明区.
        return item.getLeftString() + " " + item.getRightString();
    }

    private static List<String> names(RsvrListActivity list) {
        List<String> out = new ArrayList<>();
        for (RsvrItem item : list.getRsvrAdapter().getData()) {
            out.add(item.getMonm());
        }
        return out;
    }
}
