/*
 * Drives the Func tab of a logged-in MainActivity under Robolectric. openFunc switches to the tab
 * and waits until the fragment tagged "f1" is shown. Both tests call it first, so main and func
 * are set. One test taps the nine tiles in order and matches each started screen. The other checks
 * that a blank search only shows a toast, and that a search for a river station lists it and opens
 * its process screen with its code and type.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.FragmentFuncBinding;
import com.lannonex.gzfc.ui.ContactActivity;
import com.lannonex.gzfc.ui.MainActivity;
import com.lannonex.gzfc.ui.rain.RainListActivity;
import com.lannonex.gzfc.ui.report.ReportActivity;
import com.lannonex.gzfc.ui.reports.ReportsActivity;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.lannonex.gzfc.ui.warning.WarningGroupActivity;
import com.lannonex.gzfc.ui.watershed.WatershedListActivity;
import com.lannonex.gzfc.ui.weather.WeatherInfoActivity;
import com.wisdomflood_v0.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Func tab: its tiles and its search box (job 15). */
public class FuncFragmentTest extends AppTestSupport {

    private MainActivity main;
    private FuncFragment func;

    @Test
    public void eachTileOpensItsScreen() {
        openFunc();
        FragmentFuncBinding b = func.getBinding();
        View[] tiles = {b.func0, b.func1, b.func2, b.func3, b.func4, b.func5, b.func6, b.func7, b.func8};
        Class<?>[] screens = {WarningGroupActivity.class, WeatherInfoActivity.class, RainListActivity.class,
            RsvrListActivity.class, RiverListActivity.class, WatershedListActivity.class, ReportActivity.class,
            ContactActivity.class, ReportsActivity.class};
        // tiles and screens are parallel arrays. getNextStartedActivity removes the intent it
        // returns, so each pass reads the intent that its own tap started.
        for (int i = 0; i < tiles.length; i++) {
            tap(main.getWindow().getDecorView(), tiles[i]);
            assertEquals("tile " + i, screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void searchOpensRiverResultAndBlankOnlyTells() {
        openFunc();
        func.getBinding().searchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());

        func.getBinding().searchET.setText("甲秀");
        func.getBinding().searchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result row is not looked up at once after the search action; the test polls until
        // the station name appears on screen.
        waitUntil(() -> findContaining(main.getWindow().getDecorView(), "南明河甲秀楼站") != null);
        View row = findContaining(main.getWindow().getDecorView(), "南明河甲秀楼站");
        // getRootView is the window's root, so this checks that the type label appears anywhere on
        // screen, not in the row alone.
        assertTrue(textOf(row.getRootView()).contains("河道站"));
        // Climbs from the matched text to the first view, itself included, that has a click
        // listener; that view is the clickable row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RsvrProcessActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("MO15001", opened.getStringExtra("mocd"));
        assertEquals("15", opened.getStringExtra("motype"));
    }

    private void openFunc() {
        main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        // The fragment is not looked up right after the tab click; the test waits until the tag
        // "f1" resolves before casting it.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null);
        func = (FuncFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        waitUntil(() -> func.getView() != null && func.getView().isShown());
    }
}
