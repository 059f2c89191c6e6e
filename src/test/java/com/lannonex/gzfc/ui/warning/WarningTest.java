/*
 * Tests for the warning screens. Each test starts from a logged-in main screen and taps through to
 * a warning screen, then reads the RecyclerView's rendered text with textOf and checks order with
 * indexOf. Two helpers are shared. opened takes the activity started from a given screen and waits
 * until its list has rows. row returns a displayed child containing a string, or fails with the
 * whole list's text. A screen is captured only after the tap that launches it, and a group row
 * must be tapped open before its inner rows can be found.
 */
package com.lannonex.gzfc.ui.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.ServiceLocator;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.MainActivity;
import com.wisdomflood_v0.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The warning screens: the overview by category, one category's real-time and history lists, a warning's detail. */
@Config(qualifiers = "w400dp-h2000dp")
public class WarningTest extends AppTestSupport {

    /**
     * Headlines expected among the pending weather warnings, used by both the overview and the
     * weather-category tests.
     */
    private static final String HEAVY_RAIN = "贵阳市气象台发布暴雨橙色预警信号";
    private static final String THUNDER = "花溪区气象局发布雷电黄色预警信号";

    @Test
    public void warningOverviewGroupedByCategory() {
        WarningGroupActivity overview = openOverview(launchLoggedIn());
        assertEquals("预警信息", overview.getTitleBinding().titleTV.getText().toString());
        String shown = textOf(overview.getBinding().recyclerView);
        // The five groups in order, each with its count of pending warnings and their headlines or stations.
        int at = 0;
        // Each search starts from the previous match, so every item must come after all earlier
        // ones. If 雨量站's header preceded THUNDER, indexOf would return -1 and the assertion would
        // fail. A header is the group name, its pending count and a newline each.
        for (String group : new String[] {"气象站\n2\n", HEAVY_RAIN, THUNDER, "雨量站\n1\n", "开阳雨量站", "河道\n1\n", "南明河甲秀楼站",
                "水库\n1\n", "花溪水库", "小流域\n1\n", "南江小流域"}) {
            at = shown.indexOf(group, at);
            assertTrue(group + " in order in\n" + shown, at >= 0);
        }
        // Each station row shows when its warning was raised.
        for (String station : new String[] {"开阳雨量站", "南明河甲秀楼站", "花溪水库", "南江小流域"}) {
            // The time cell is read inside the row found by station name. The pattern demands a
            // four-digit year and two digits each for month, day, hour and minute, with no
            // seconds.
            String time = ((TextView) row(overview.getBinding().recyclerView, station).findViewById(R.id.time)).getText().toString();
            assertTrue(station + ": " + time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        }
        // Ended warnings are not pending.
        assertFalse(shown.contains("花溪雨量站"));
        // The ended marker must not appear anywhere in the overview.
        assertFalse(shown.contains("已解除"));
    }

    @Test
    public void weatherWarningsCurrentAndHistory() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.section1));
        // section1 on the main screen opens the weather category directly, skipping the overview.
        WarningRealityHistoryActivity weather = opened(main);
        assertEquals("气象预警", weather.getTitleBinding().titleTV.getText().toString());
        String shown = textOf(weather.getBinding().recyclerView);
        assertTrue(shown, shown.startsWith("实时预警\n"));
        // The history header splits the text: real-time warnings come before it, history after. If
        // the header is missing, history is -1 and the next assertion fails.
        int history = shown.indexOf("历史预警");
        assertTrue(shown, shown.indexOf(HEAVY_RAIN) < history && shown.indexOf(THUNDER) < history);
        // Ended warnings of the days before are history only.
        assertFalse(shown, shown.substring(0, history).contains("已解除"));
        assertTrue(shown, shown.indexOf("贵阳市气象台发布大风黄色预警信号（已解除）") > history);
    }

    @Test
    public void stationWarningsOfOneCategory() {
        MainActivity main = launchLoggedIn();
        WarningGroupActivity overview = openOverview(main);
        // Tapping a group header in the overview opens that category's screen, so it is taken as
        // opened from the overview.
        click(row(overview.getBinding().recyclerView, "雨量站"));
        WarningRealityHistoryActivity rain = opened(overview);
        assertEquals("雨量站预警", rain.getTitleBinding().titleTV.getText().toString());
        String shown = textOf(rain.getBinding().recyclerView);
        int history = shown.indexOf("历史预警");
        // The pending one is real-time; the ended one of yesterday only in the history; other categories in neither.
        assertTrue(shown, shown.startsWith("实时预警\n") && shown.indexOf("开阳雨量站") < history);
        assertTrue(shown, shown.indexOf("花溪雨量站") > history);
        // Station names of the other categories must be absent from both sections.
        assertFalse(shown, shown.contains("南明河甲秀楼站") || shown.contains("花溪水库") || shown.contains("小流域"));
    }

    @Test
    public void warningDetail() {
        WarningGroupActivity overview = openOverview(launchLoggedIn());
        RecyclerView list = overview.getBinding().recyclerView;
        // The first tap expands the station row, which adds its warning rows to the same list. The
        // second tap hits the source view inside the warning row, which launches the detail.
        click(row(list, "开阳雨量站"));
        click(row(list, "开阳雨量站3小时降雨超50毫米").findViewById(R.id.source));
        WarningDetailActivity detail = opened(overview);
        // The detail has no recyclerView, so opened returns at once; its text loads afterwards and
        // is waited for here.
        waitUntil(() -> detail.getBinding().warnTitle.getText().length() > 0);
        assertEquals("预警详情-开阳雨量站", detail.getTitleBinding().titleTV.getText().toString());
        assertEquals("开阳雨量站3小时降雨超50毫米", detail.getBinding().warnTitle.getText().toString());
        assertEquals("【贵阳防汛】开阳雨量站3小时降雨超50毫米，请开阳县防办加强巡查，做好山洪防御准备。",
            detail.getBinding().warnDetail.getText().toString());
    }

    @Test
    public void detailLinkOnlyOnStationWarnings() {
        MainActivity main = launchLoggedIn();
        WarningGroupActivity overview = openOverview(main);
        RecyclerView list = overview.getBinding().recyclerView;
        click(row(list, HEAVY_RAIN));
        View weatherContent = row(list, "开阳县、花溪区部分乡镇累计降雨量将达80毫米以上");
        // Weather-warning content rows hide the source view, so they offer no way into a detail.
        assertEquals(View.GONE, weatherContent.findViewById(R.id.source).getVisibility());

        // The category screen's rows open the same detail.
        click(row(list, "雨量站"));
        WarningRealityHistoryActivity rain = opened(overview);
        RecyclerView rainList = rain.getBinding().recyclerView;
        click(row(rainList, "花溪雨量站"));
        click(row(rainList, "花溪雨量站1小时降雨超20毫米").findViewById(R.id.source));
        // The detail is taken with next and its own text waited for, since it has no list for
        // opened to wait on.
        WarningDetailActivity detail = next(rain);
        waitUntil(() -> detail.getBinding().warnDetail.getText().length() > 0);
        assertEquals("预警详情-花溪雨量站", detail.getTitleBinding().titleTV.getText().toString());
        assertEquals("【贵阳防汛】花溪雨量站出现短时强降水，请注意防范。", detail.getBinding().warnDetail.getText().toString());
    }

    @Test
    public void withoutServerListsStayEmptyAndStopRefreshing() {
        MainActivity main = launchLoggedIn();
        // The root is changed after login succeeds, so only the warning screens' later requests go
        // to the unreachable address.
        ServiceLocator.setServerRoot("http://127.0.0.1:1/");
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func0));
        // Taken with next rather than opened, because opened would wait for rows that never come.
        WarningGroupActivity overview = next(main);
        // The refresh must finish despite the failure before the list is checked for emptiness.
        waitUntil(() -> !overview.getBinding().smartRefreshLayout.isRefreshing());
        assertEquals(0, overview.getBinding().recyclerView.getChildCount());

        // home returns to the main section so that section1 can be tapped.
        click(main.findViewById(R.id.home));
        click(main.findViewById(R.id.section1));
        WarningRealityHistoryActivity weather = next(main);
        waitUntil(() -> !weather.getBinding().smartRefreshLayout.isRefreshing());
        assertEquals(0, weather.getBinding().recyclerView.getChildCount());
    }

    private WarningGroupActivity openOverview(MainActivity main) {
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func0));
        return opened(main);
    }

    /** The screen that from opened, once its list shows rows. */
    private <T extends Activity> T opened(Activity from) {
        // Screens without a recyclerView skip the wait.
        T screen = next(from);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        if (list != null) {
            waitUntil(() -> list.getChildCount() > 0);
            // Lets pending main-looper work finish after the first rows appear, so later lookups
            // see the complete list.
            idle();
        }
        return screen;
    }

    /** The shown row of the list whose text contains text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so rows scrolled out of view are not found; this is
        // why the test runs on the tall 2000dp configuration.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message carries the whole list's text to show what was there instead.
        throw new AssertionError("no row with " + text + " in\n" + textOf(list));
    }
}
