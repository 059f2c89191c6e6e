/*
 * Tests the rain screens reached from Func tile 2: the station list with its search and filter
 * drawer, a station's chart with its sums and seek-bar window, and the hourly table. Expected
 * numbers are not fixed; rpc asks the same test server through its gateway, using the detail
 * screen's dataList times. Screen and server must agree within 0.05. openList waits until all four
 * stations are listed, and openDetail taps the second row, the station whose id MO04001 the server
 * calls use.
 */
package com.lannonex.gzfc.ui.rain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.rain.RainCell;
import app.rain.RainEntry;
import app.rain.RainStatAdapter;
import app.work.ServiceLocator;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.data.model.RainItem;
import com.lannonex.gzfc.databinding.ActivityRainDetailTableBinding;
import com.lannonex.gzfc.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rain stations (Func tile 2): the filtered list, a station's hourly chart and its table. */
public class RainTest extends AppTestSupport {

    private static final String RAIN = "com.ec.ws.service.def.guiyang.app.RainfallConditionService";
    private static final String REAL = "com.ec.ws.service.def.realkey.RealKeyStcdService";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM月dd日 HH时");
    /**
     * Station names in the unfiltered list order, joined by single spaces as names builds them.
     */
    private static final String ALL = "开阳雨量站 花溪雨量站 南明雨量站 云岩雨量站";
    /**
     * Matches the summary text: groups 1 and 2 take the first and last hour labels in LABEL's
     * form, and group 3 takes the rain amount without its mm unit.
     */
    private static final Pattern WINDOW = Pattern.compile("(.+) - (.+): ([0-9.]+)mm");

    /** Job 22: all stations of the user's city, then searched by name, then filtered by district and level. */
    @Test
    public void rainListFilterAndSearch() {
        RainListActivity list = openList();
        TextView kaiyangNow = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.detail1);
        // The first row is the 开阳 station; its current value must be drawn in the warning red
        // colour.
        assertEquals(ContextCompat.getColor(list, R.color.warning_red), kaiyangNow.getCurrentTextColor());

        search(list, "开阳");
        waitUntil(() -> names(list).equals("开阳雨量站"));
        // An empty search brings every station back.
        search(list, "");
        waitUntil(() -> names(list).equals(ALL));

        // With a district and a level picked, only the station meeting both is left.
        filter(list, "花溪区", "50毫米以上");
        waitUntil(() -> names(list).equals("花溪雨量站"));
    }

    /** Job 22: the drawer reopens with the filter in force; a filter nothing meets empties the list. */
    @Test
    public void rainListDrawerKeepsFilterAndEmptyResult() {
        RainListActivity list = openList();
        filter(list, "开阳县", "50毫米以下");
        waitUntil(() -> names(list).isEmpty());
        click(list.findViewById(R.id.filter));
        View drawer = list.getWindow().getDecorView();
        assertTrue(findText(drawer, "开阳县").isSelected());
        assertTrue(findText(drawer, "50毫米以下").isSelected());
        assertFalse(findText(drawer, "50毫米以上").isSelected());
        assertOpaqueInPopup(drawer.findViewById(R.id.submit));
        // the choices stand apart, and a picked one looks other than the rest
        View picked = findText(drawer, "50毫米以下"), other = findText(drawer, "50毫米以上");
        // The gap from the end of one choice's text to the start of the next must be at least 8
        // dp, converted to pixels by the display density.
        assertTrue(gapBetween(other, picked) >= 8 * other.getResources().getDisplayMetrics().density);
        assertNotEquals(colour(picked), colour(other));
        // Tapping the picked options again unpicks them, so submitting clears the filter and all
        // stations return.
        click(findText(drawer, "开阳县"));
        click(findText(drawer, "50毫米以下"));
        click(drawer.findViewById(R.id.submit));
        waitUntil(() -> names(list).equals(ALL));
    }

    /** Job 22: with the server out of reach the list says why and stops refreshing. */
    @Test
    public void rainListServerUnreachable() {
        MainActivity main = launchLoggedIn();
        // Port 1 on the loopback address becomes the server root after login, so the list's
        // request fails and the error toast names that address.
        ServiceLocator.setServerRoot("http://127.0.0.1:1/");
        RainListActivity list = openList(main);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).isRefreshing());
        assertEquals("", names(list));
    }

    /** Job 23: a station's sums, its hourly chart, and the window sums as the seek bar narrows it. */
    @Test
    public void rainDetailChartAndSums() {
        RainDetailActivity detail = openDetail();
        assertEquals("花溪雨量站", detail.getTitleBinding().titleTV.getText().toString());
        BarChart chart = detail.getBinding().barChart;
        assertEquals(169, chart.getData().getEntryCount());
        JsonObject process = process(detail);
        // center4 and right4 must show the process data's r24 and f24, within 0.05 to allow for
        // on-screen rounding.
        assertEquals(process.get("r24").getAsDouble(), number(detail.getBinding().center4), 0.05);
        assertEquals(process.get("f24").getAsDouble(), number(detail.getBinding().right4), 0.05);
        // Today's total comes from the real-key service called with the station id alone; the left
        // column is awaited because it fills after the chart.
        double today = rpc("getRealRainStationDataByDate", REAL, "MO04001").getAsJsonObject().get("curdaydrp").getAsDouble();
        waitUntil(() -> Math.abs(today - number(detail.getBinding().left4)) < 0.05);
        assertColumns(new View[] {detail.getBinding().left1, detail.getBinding().center1, detail.getBinding().right1},
            detail.getBinding().left4, detail.getBinding().center4, detail.getBinding().right4);

        // The x axis's first limit line marks the current hour; by default the window is 24 wide
        // and centred on it.
        float now = chart.getXAxis().getLimitLines().get(0).getLimit();
        assertEquals(24f, chart.getHighestVisibleX() - chart.getLowestVisibleX(), 0.01f);
        assertEquals(now, (chart.getHighestVisibleX() + chart.getLowestVisibleX()) / 2, 0.01f);
        checkWindow(detail);

        // Seek-bar step 1 narrows the window to 6, still centred on the current hour, and the
        // summary must follow.
        detail.getBinding().seekbar.setProgress(1);
        assertEquals("6H", detail.getBinding().hours.getText().toString());
        assertEquals(6f, chart.getHighestVisibleX() - chart.getLowestVisibleX(), 0.01f);
        assertEquals(now, (chart.getHighestVisibleX() + chart.getLowestVisibleX()) / 2, 0.01f);
        checkWindow(detail);
    }

    /** Job 24: the table of the window the chart shows, with the station's period sums. */
    @Test
    public void rainHourlyTable() {
        RainDetailActivity detail = openDetail();
        detail.getBinding().seekbar.setProgress(1);
        Matcher window = checkWindow(detail);
        JsonObject process = process(detail);
        click(detail.getBinding().goTable);
        RainDetailTableActivity table = next(detail);
        ActivityRainDetailTableBinding screen = table.getBinding();
        assertEquals("花溪雨量站", table.getTitleBinding().titleTV.getText().toString());
        assertEquals("24小时", screen.table5.left.getText().toString());
        assertEquals(process.get("r24").getAsDouble(), number(screen.table5.center), 0.05);
        assertEquals(process.get("f24").getAsDouble(), number(screen.table5.right), 0.05);
        assertEquals("6小时", screen.bottom2.getText().toString());
        assertEquals(Double.parseDouble(window.group(3)), number(screen.bottom3), 0.05);
        View[] header = {screen.top1, screen.top2, screen.top3};
        assertColumns(header, screen.table5.left, screen.table5.center, screen.table5.right);
        assertColumns(header, screen.bottom1, screen.bottom2, screen.bottom3);
        List<RainCell> rows = ((RainStatAdapter) screen.recyclerView.getAdapter()).getData();
        assertEquals(6, rows.size());
        // The table's first row is the entry one after the window's lowest visible one, so its
        // label comes from index lowest + 1.
        RainEntry first = detail.dataList.get((int) detail.getBinding().barChart.getLowestVisibleX() + 1);
        assertEquals(label(first.time), rows.get(0).time);
    }

    /**
     * The summary names the hours the chart shows, first to last, and the rain the server holds
     * between those two times.
     */
    private Matcher checkWindow(RainDetailActivity detail) {
        BarChart chart = detail.getBinding().barChart;
        // The visible x values are cast to int and used as dataList indexes, so the chart's x
        // positions match list positions.
        RainEntry first = detail.dataList.get((int) chart.getLowestVisibleX());
        RainEntry last = detail.dataList.get((int) chart.getHighestVisibleX());
        Matcher m = WINDOW.matcher(detail.getBinding().description.getText());
        assertTrue(detail.getBinding().description.getText().toString(), m.matches());
        assertEquals(label(first.time) + " - " + label(last.time), m.group(1) + " - " + m.group(2));
        // The same call with a start and an end time returns that window's rain under curdaydrp,
        // which must match the summary within 0.05.
        double rain = rpc("getRealRainStationDataByDate", REAL, "MO04001", first.time, last.time)
            .getAsJsonObject().get("curdaydrp").getAsDouble();
        assertEquals(rain, Double.parseDouble(m.group(3)), 0.05);
        return m;
    }

    private JsonObject process(RainDetailActivity detail) {
        // The process call spans the first to the last time in the screen's dataList.
        return rpc("getRainfallProcessData", RAIN, "MO04001", detail.dataList.get(0).time,
            detail.dataList.get(detail.dataList.size() - 1).time).getAsJsonObject();
    }

    /** Starts the app logged in and opens the rain list with all its stations. */
    private RainListActivity openList() {
        MainActivity main = launchLoggedIn();
        RainListActivity list = openList(main);
        // Waiting for all four names makes sure the first load has ended before a test searches or
        // filters.
        waitUntil(() -> names(list).equals(ALL));
        return list;
    }

    private RainListActivity openList(MainActivity main) {
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func2));
        return next(main);
    }

    /** Opens the rain list and taps the 花溪 station's row. */
    private RainDetailActivity openDetail() {
        RainListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Row 1 is the 花溪 station in the unfiltered order; tap goes through the decor view as a
        // finger would.
        tap(list.getWindow().getDecorView(), rows.getChildAt(1));
        RainDetailActivity detail = next(list);
        // The detail is returned only once the description text is set.
        waitUntil(() -> detail.getBinding().description.length() > 0);
        return detail;
    }

    private void search(RainListActivity list, String text) {
        EditText searchBar = list.findViewById(R.id.searchBar);
        searchBar.setText(text);
        // The search is triggered through the editor's search action, as the keyboard's search key
        // would do it.
        searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** Opens the filter drawer, picks the options and submits. */
    private void filter(RainListActivity list, String... options) {
        click(list.findViewById(R.id.filter));
        View decor = list.getWindow().getDecorView();
        for (String option : options) {
            click(findText(decor, option));
        }
        click(decor.findViewById(R.id.submit));
    }

    /** The room between the text of one choice and the text of the next one right of it, in px. */
    private static float gapBetween(View left, View right) {
        int[] a = new int[2], b = new int[2];
        left.getLocationInWindow(a);
        right.getLocationInWindow(b);
        // leftEnd is the left view's window x plus its left padding plus the width of its first
        // text line. For example, x 100, padding 10 and text 40 give 150, and a right view at x
        // 160 with padding 10 leaves a gap of 20 px.
        float leftEnd = a[0] + left.getPaddingLeft() + ((TextView) left).getLayout().getLineWidth(0);
        return b[0] + right.getPaddingLeft() - leftEnd;
    }

    private static int colour(View view) {
        // getCurrent gives the drawable in force for the view's state, so a selected choice and a
        // plain one can be compared; it must be a ColorDrawable.
        return ((ColorDrawable) view.getBackground().getCurrent()).getColor();
    }

    /** The station names of the list's rows, in order. */
    private static String names(RainListActivity list) {
        StringBuilder out = new StringBuilder();
        for (RainItem item : list.getRainAdapter().getData()) {
            // A space goes before every name but the first.
            out.append(out.length() == 0 ? "" : " ").append(item.getMonm());
        }
        return out.toString();
    }

    private static double number(TextView view) {
        return Double.parseDouble(view.getText().toString());
    }

    private static String label(String time) {
        // Parses a server time in TIME's form and formats it as a chart label in LABEL's form,
        // down to the hour.
        return LocalDateTime.parse(time, TIME).format(LABEL);
    }

    /** The data of a call to the server's RPC gateway. */
    private com.google.gson.JsonElement rpc(String method, String service, String... args) {
        JsonObject body = new JsonObject();
        body.addProperty("method", method);
        body.addProperty("service", service);
        JsonArray list = new JsonArray();
        for (String arg : args) {
            list.add(arg);
        }
        body.add("args", list);
        try {
            // Sends the JSON body to gateway/ with a JSON content type; HttpURLConnection posts
            // because output is enabled.
            HttpURLConnection http = (HttpURLConnection) new URL(server.rootUrl() + "gateway/").openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                // Only the answer's data field is returned; callers read it as an object.
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError, so callers, including lambdas passed to
            // waitUntil, need not handle checked exceptions.
            throw new AssertionError(e);
        }
    }
}
