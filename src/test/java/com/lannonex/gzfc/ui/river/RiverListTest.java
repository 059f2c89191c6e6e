package com.lannonex.gzfc.ui.river;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.data.model.RiverItem;
import com.lannonex.gzfc.ui.MainActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.wisdomflood_v0.R;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 25 and 26: the river station list (Func tile 4) and a station's process screen. */
public class RiverListTest extends AppTestSupport {

    @Test
    public void riverListFilteredByDistrictAndAlarmLevelSearchedByName() {
        RiverListActivity list = openList();
        assertEquals(List.of("清水江开阳站", "南明河甲秀楼站", "花溪河花溪站"), names(list));

        search(list, "甲秀楼");
        assertEquals(List.of("南明河甲秀楼站"), names(list));
        search(list, "");
        assertEquals(3, names(list).size());

        filter(list, "南明区", "超警戒水位");
        assertEquals(List.of("南明河甲秀楼站"), names(list));
        assertTrue(textOf(list.getBinding().recyclerView).contains("南明区"));
    }

    /** The drawer reopens with the current choices; 超保证水位 asks only for stations over the guaranteed level. */
    @Test
    public void filterDrawerKeepsChoicesAndTellsTheTwoAlarmLevelsApart() {
        RiverListActivity list = openList();
        filter(list, "超保证水位");
        assertEquals(List.of("清水江开阳站"), names(list));

        click(list.getBinding().filter);
        assertTrue(option(list, "超保证水位").isSelected());
        click(option(list, "超警戒水位"));
        assertTrue(!option(list, "超保证水位").isSelected());
        click(list.getWindow().getDecorView().findViewById(R.id.submit));
        waitUntil(() -> names(list).size() == 2);
        assertEquals(List.of("清水江开阳站", "南明河甲秀楼站"), names(list));
    }

    @Test
    public void serverErrorKeepsTheListAndSaysWhy() {
        RiverListActivity list = openList();
        server.stop();
        search(list, "花溪");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(3, names(list).size());
    }

    @Test
    public void riverProcessChartAndTable() throws Exception {
        RiverListActivity list = openList();
        click(row(list.getBinding().recyclerView, 1));
        RsvrProcessActivity process = next(list);
        assertEquals("南明河甲秀楼站", process.getTitleBinding().titleTV.getText().toString());
        waitUntil(() -> process.getProcessAdapter().getData().size() > 0);

        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonObject data = rpc("getRiverRealForeProDataByDate", "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
                "MO15001", today.plusDays(7).atStartOfDay().format(f), today.atStartOfDay().format(f));
        assertEquals(data.getAsJsonArray("stm").size(), process.getProcessAdapter().getData().size());
        assertEquals("流量", process.getBinding().head.value3.getText().toString());
        String option = process.getBinding().echarts.option;
        assertTrue(option, option.contains("{\"name\":\"警戒水位\",\"yAxis\":1052.5}"));
        assertTrue(option, option.contains("{\"name\":\"保证水位\",\"yAxis\":1053.8}"));
    }

    private RiverListActivity openList() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func4));
        RiverListActivity list = next(main);
        waitUntil(() -> list.getRiverAdapter().getData().size() == 3);
        return list;
    }

    private void search(RiverListActivity list, String text) {
        list.getBinding().searchBar.setText(text);
        list.getBinding().searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !list.getRiverViewModel().refresh || list.getRiverViewModel().page == 1);
    }

    /** Opens the filter drawer, picks the options and submits; waits for the list to reload. */
    private void filter(RiverListActivity list, String... options) {
        click(list.getBinding().filter);
        for (String o : options) {
            click(option(list, o));
        }
        list.getRiverViewModel().page = -1;
        click(list.getWindow().getDecorView().findViewById(R.id.submit));
        waitUntil(() -> list.getRiverViewModel().page == 1);
    }

    private static TextView option(RiverListActivity list, String text) {
        TextView v = find(list.getWindow().getDecorView(), text);
        assertTrue("no option " + text, v != null);
        return v;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(RiverListActivity list) {
        List<String> out = new ArrayList<>();
        for (Object o : list.getRiverAdapter().getData()) {
            out.add(((RiverItem) o).getMonm());
        }
        return out;
    }

    /** Asks the server through its gateway, as the app does; returns the answer's data. */
    private JsonObject rpc(String method, String service, Object... args) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.rootUrl() + "gateway").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(Map.of("method", method, "service", service, "args", args)).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data");
        }
    }
}
