/*
 * Drives the Home tab of the app against the stub flood server. openHome logs in and then waits
 * until both the followed-stations list and the census cells are filled. Each test then acts
 * through the view helpers and checks screen text, started intents and toasts. rpc posts straight
 * to the server's gateway, both to change the follow set before or during a test and to read it
 * back afterwards, so what the screen shows is checked against the server. The view helpers all
 * read the main and home fields, so openHome has to run first in each test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.FragmentHomeBinding;
import com.lannonex.gzfc.ui.MainActivity;
import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** The Home tab: dashboard cells, followed stations, unfollow and search (jobs 12-15). */
public class HomeFragmentTest extends AppTestSupport {

    /**
     * Service that rpc asks for the reservoir and river collection lists.
     */
    private static final String RSVR = "com.ec.ws.service.def.guiyang.app.WaterRegimeService";
    /**
     * Service that rpc uses to follow, unfollow and check a station for the admin account.
     */
    private static final String FOLLOW = "com.ec.ws.service.def.guiyang.warneventbar.CollectionMonitorService";

    /**
     * Set by openHome; shown and tapShown search its whole decor view.
     */
    private MainActivity main;
    private HomeFragment home;

    @Test
    public void dashboardShowsServerCensusAndPullRefreshReloads() throws Exception {
        // openHome returns only once section5 holds a count, so the section checks below need no
        // waiting of their own.
        openHome("[河道]南明河甲秀楼站");
        FragmentHomeBinding b = home.getBinding();
        assertEquals("贵阳市", b.title0.getText().toString());
        assertTrue(textOf(b.section1.getRoot()).contains("贵阳市气象台发布暴雨橙色预警信号"));
        assertTrue(textOf(b.section2.getRoot()).contains("平均降雨"));
        assertTrue(textOf(b.section3.getRoot()).contains("超100mm：1个,超50mm：2个,超25mm：3个,超10mm：4个"));
        assertTrue(textOf(b.section4.getRoot()).contains("超汛水位：2个，超正常蓄水位：1个"));
        assertTrue(textOf(b.section5.getRoot()).contains("超警戒水位：2个，超保证水位：1个"));

        // followed elsewhere meanwhile: the pull reloads Home from the server
        rpc(FOLLOW, "getCollectionMonitorStatus", "\"MO04002\",\"admin\"");
        // Starts the pull-refresh in code, and the rain station row can only appear if Home
        // fetches again from the server.
        b.rl.autoRefresh();
        waitUntil(() -> shown("[雨量]南明雨量站") != null);
    }

    @Test
    public void followedStationsListedAndEachOpensItsScreen() throws Exception {
        // Follows MO15002 before launch so the very first load already lists it.
        rpc(FOLLOW, "getCollectionMonitorStatus", "\"MO15002\",\"admin\"");
        openHome("[河道]南明河甲秀楼站");
        String list = textOf(home.getBinding().rv);
        assertTrue(list.startsWith("收藏的站点"));
        assertTrue(list.contains("开阳雨量站") && list.contains("花溪雨量站") && list.contains("南明河甲秀楼站"));
        // rain / level / flow of 花溪河花溪站 (66.0 mm, 1100.03 m, 154.9 m³/s): whole numbers keep their zeros
        assertTrue(list, list.contains("66 / 1100 / 155"));

        // open consumes the intent it reads, so each of these three calls sees only the screen its
        // own tap started.
        Intent rsvr = open("[水库]阿哈水库");
        assertEquals(RsvrDetailActivity.class.getName(), rsvr.getComponent().getClassName());
        assertEquals("MO01001", rsvr.getStringExtra("mocd"));
        Intent rain = open("[雨量]开阳雨量站");
        assertEquals(RainDetailActivity.class.getName(), rain.getComponent().getClassName());
        assertEquals("MO04004", rain.getStringExtra("mocd"));
        // A river row opens the process screen, and this test checks its motype extra instead of a
        // mocd.
        Intent river = open("[河道]南明河甲秀楼站");
        assertEquals(RsvrProcessActivity.class.getName(), river.getComponent().getClassName());
        assertEquals("15", river.getStringExtra("motype"));
    }

    @Test
    public void unfollowFromSwipeMenuShrinksServerSetDownToEmptyList() throws Exception {
        // Unfollows both seeded rain stations first, leaving only the reservoir and the river, so
        // two unfollows below empty the list.
        for (String rain : new String[] {"MO04001", "MO04004"}) {
            rpc(FOLLOW, "getCollectionMonitorDelete", "\"" + rain + "\",\"admin\"");
        }
        openHome("[水库]阿哈水库");
        // Clicks the unfollow item in the row's swipe menu without a swipe gesture.
        unfollow("[水库]阿哈水库");
        waitUntil(() -> shown("[水库]阿哈水库") == null);
        assertEquals("取消关注 true", ShadowToast.getTextOfLatestToast());
        assertNotNull(shown("[河道]南明河甲秀楼站"));
        // Server-side check with args user, page 1 and size 100: the reservoir has left its list
        // while the river stays in its own.
        assertFalse(rpc(RSVR, "getRsvrCollectionListData", "\"admin\",1,100").contains("MO01001"));
        assertTrue(rpc(RSVR, "getRiverCollectionListData", "\"admin\",1,100").contains("MO15001"));

        unfollow("[河道]南明河甲秀楼站");
        // After the last station goes, the list shows its empty placeholder instead of rows.
        waitUntil(() -> shown("暂无数据") != null);
    }

    @Test
    public void unfollowThatFailsKeepsTheStation() throws Exception {
        openHome("[水库]阿哈水库");
        // With the server down, the unfollow request fails, so the toast reports false and the row
        // has to stay.
        server.stop();
        unfollow("[水库]阿哈水库");
        waitUntil(() -> "取消关注 false".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shown("[水库]阿哈水库"));
    }

    @Test
    public void searchShowsSectionsAndOpensResult() throws Exception {
        openHome("[河道]南明河甲秀楼站");
        search("花溪");
        waitUntil(() -> shown("花溪水库") != null);
        // The results popup lists its hits under headings in this order: reservoir, rain station,
        // river station.
        assertTrue(textOf(home.getMenuLazy().getValue()).contains("水库\n花溪水库\n雨量站\n花溪雨量站\n河道站\n花溪河花溪站"));
        Intent opened = open("花溪水库");
        assertEquals(RsvrDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("MO01002", opened.getStringExtra("mocd"));
        // Opening a result closes the popup, so the other hits are no longer in the window.
        assertNull(shown("花溪河花溪站"));
    }

    /** A 小流域 hit hands on no stcd: its page still opens with its warning indices. */
    @Test
    public void searchOpensWatershedResult() throws Exception {
        openHome("[河道]南明河甲秀楼站");
        search("青岩");
        waitUntil(() -> shown("青岩小流域") != null);
        // Uses tapShown instead of open because next(main) must be the one to consume the intent
        // and build the screen.
        tapShown("青岩小流域");
        WatershedDetailActivity detail = next(main);
        // The page counts as loaded once its two warning indices are in place.
        waitUntil(() -> detail.getBinding().index.getChildCount() == 2);
        assertEquals("青岩小流域", detail.getTitleBinding().titleTV.getText().toString());
    }

    @Test
    public void blankOrUnmatchedSearchOnlyTells() throws Exception {
        openHome("[河道]南明河甲秀楼站");
        // A query of only spaces is rejected with a toast before any request, and search's idle is
        // enough to see it.
        search("   ");
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        search("黄河");
        // An unmatched query goes to the server, so the toast comes only after the reply.
        waitUntil(() -> "没搜索到内容".equals(ShadowToast.getTextOfLatestToast()));
        // Neither case started a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Starts the app logged in and waits for Home to show row and its census. */
    private void openHome(String row) throws Exception {
        main = launchLoggedIn();
        // Finds the first tab's fragment by its tag; the cast fails if some other fragment holds
        // that tag.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // Waiting for a count in section5 makes sure the census reply has arrived and the cells
        // are not showing placeholders.
        waitUntil(() -> shown(row) != null && textOf(home.getBinding().section5.getRoot()).contains("个"));
    }

    private void search(String text) {
        EditText searchET = home.getBinding().searchET;
        searchET.setText(text);
        // Fires the editor action the keyboard's search key would send; idle then runs the work it
        // posted.
        searchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private void unfollow(String station) {
        // Climbs from the label to the SwipeMenuLayout that wraps the row, because the menu item
        // sits in that layout and not under the label.
        ViewGroup row = (ViewGroup) shown(station).getParent();
        while (!(row instanceof com.yanzhenjie.recyclerview.SwipeMenuLayout)) {
            row = (ViewGroup) row.getParent();
        }
        // Clicks the parent of the menu label, which is the item's clickable container.
        click((View) findContaining(row, "取消关注").getParent());
    }

    /** Taps the row showing text, scrolled to as a user would, and returns the screen it started. */
    private Intent open(String text) {
        tapShown(text);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** Taps the row showing text, scrolled to as a user would. */
    private void tapShown(String text) {
        View row = shown(text);
        // Climbs until it reaches a view with a click listener, that is, the row's container and
        // not its label.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // Dispatches the touch from the decor view so scrolling and hit-testing go the way a real
        // touch would.
        tap(main.getWindow().getDecorView(), row);
    }

    /** The text view showing text anywhere in the window (popups included), or null. */
    private TextView shown(String text) {
        return findContaining(main.getWindow().getDecorView(), text);
    }

    /** One call to the server's RPC gateway; the raw JSON reply. */
    private String rpc(String service, String method, String args) throws Exception {
        // Posts a JSON envelope with service, method and args. args is inserted raw, so callers
        // pass values that are already quoted; for example "\"MO04002\",\"admin\"" becomes
        // ["MO04002","admin"].
        HttpURLConnection c = (HttpURLConnection) new URL(server.rootUrl() + "gateway").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"service\":\"" + service + "\",\"method\":\"" + method + "\",\"args\":[" + args + "]}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request; if the server answers with an error status,
        // this throws IOException and the test fails.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
