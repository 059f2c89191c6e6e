/*
 * Tests the monitoring map: markers for each category, search by name, info windows and the detail
 * screen each one opens, switching the map type, and a failed category load. openMap logs in,
 * opens the map from the Func tab and waits for the first two markers. codes lists the mocd extra
 * of every marker inside WORLD, and marker finds one marker by that code. openWindow taps a
 * marker, waits for its single info window, checks its title, taps the window and returns the
 * intent it started.
 */
package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity;
import com.wisdomflood_v0.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Monitoring objects by category on the map, their info windows and detail screens (job 37). */
public class MapActivityTest extends AppTestSupport {

    /**
     * These bounds span every latitude and longitude, so getMarkersInBounds returns all markers
     * wherever the map camera points.
     */
    private static final LatLngBounds WORLD = new LatLngBounds.Builder()
            .include(new LatLng(-90, -180)).include(new LatLng(90, 180)).build();

    @Test
    public void browseObjectsByCategoryAndOpenStationDetail() {
        MapActivity map = openMap();
        // The first category shows two objects; later tests open MO14002 to a watershed detail
        // screen.
        assertEquals(Arrays.asList("MO14001", "MO14002"), codes(map));

        click(map.getBinding().category3);
        // Exact list equality shows that switching category replaces the markers rather than
        // adding to them.
        waitUntil(() -> codes(map).equals(Arrays.asList("MO04001", "MO04002", "MO04003", "MO04004")));

        Intent detail = openWindow(map, "MO04001", "花溪雨量站(MO04001)");
        assertEquals(RainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("MO04001", detail.getStringExtra("mocd"));
        assertEquals("花溪雨量站", detail.getStringExtra("monm"));
    }

    @Test
    public void eachCategoryOpensItsOwnInfoWindowAndDetailScreen() {
        MapActivity map = openMap();
        Intent watershed = openWindow(map, "MO14002", "南江小流域(MO14002)");
        assertEquals(WatershedDetailActivity.class.getName(), watershed.getComponent().getClassName());
        // Besides mocd, the watershed intent carries the station code stcd.
        assertEquals("WS520121001", watershed.getStringExtra("stcd"));

        click(map.getBinding().category2);
        waitUntil(() -> codes(map).contains("MO01001"));
        Intent rsvr = openWindow(map, "MO01001", "阿哈水库(MO01001)");
        assertEquals(RsvrDetailActivity.class.getName(), rsvr.getComponent().getClassName());

        click(map.getBinding().category1);
        waitUntil(() -> codes(map).contains("MO15001"));
        Intent river = openWindow(map, "MO15001", "南明河甲秀楼站(MO15001)");
        assertEquals(RsvrProcessActivity.class.getName(), river.getComponent().getClassName());
        // The river station opens the process screen and passes its type as the string "15".
        assertEquals("15", river.getStringExtra("motype"));
    }

    @Test
    public void searchRainStationsByName() {
        MapActivity map = openMap();
        map.getBinding().searchET.setText("花溪");
        map.getBinding().searchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name search narrows the map to the single matching station.
        waitUntil(() -> codes(map).equals(Arrays.asList("MO04001")));

        map.getBinding().searchET.setText("黄河");
        map.getBinding().searchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> "未获取到站点数据".equals(ShadowToast.getTextOfLatestToast()));
        // A search with no match shows the toast and leaves the earlier markers in place.
        assertEquals(Arrays.asList("MO04001"), codes(map));
    }

    @Test
    public void mapControlsAndAFailedCategoryLoad() {
        MapActivity map = openMap();
        BaiduMap baiduMap = map.getBaiduMap();
        baiduMap.performMarkerClick(marker(map, "MO14001"));
        waitUntil(() -> baiduMap.getAllInfoWindows().size() == 1);
        // Tapping the map away from a marker closes the open info window.
        baiduMap.performMapClick(new LatLng(26, 106));
        assertTrue(baiduMap.getAllInfoWindows().isEmpty());

        click(map.getBinding().map1RB);
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, baiduMap.getMapType());
        click(map.getBinding().map0RB);
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, baiduMap.getMapType());

        // Stopping the server makes the next category load fail. The exact toast count of 1 relies
        // on no earlier toast in this test, and the old markers must remain.
        server.stop();
        click(map.getBinding().category3);
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(Arrays.asList("MO14001", "MO14002"), codes(map));
    }

    private MapActivity openMap() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        // The Func tab's content appears later than the tap, so the test waits for the map icon
        // before tapping it.
        waitUntil(() -> main.findViewById(R.id.mapIV) != null);
        click(main.findViewById(R.id.mapIV));
        MapActivity map = next(main);
        // Waiting for both first markers makes sure the first category has loaded before any test
        // touches the map.
        waitUntil(() -> codes(map).size() == 2);
        return map;
    }

    /** Taps the marker of mocd, checks the info window's title, taps the window: the started screen. */
    private Intent openWindow(MapActivity map, String mocd, String title) {
        BaiduMap baiduMap = map.getBaiduMap();
        baiduMap.performMarkerClick(marker(map, mocd));
        waitUntil(() -> baiduMap.getAllInfoWindows().size() == 1);
        assertEquals(title, ((TextView) map.getInfoWindowView().findViewById(R.id.title)).getText().toString());
        MapView mapView = map.getBinding().mapView;
        // The info window's view is the last child added to the MapView, so the tap goes to it.
        click(mapView.getChildAt(mapView.getChildCount() - 1));
        Intent started = shadowOf(map).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(mocd, started.getStringExtra("mocd"));
        return started;
    }

    private static Marker marker(MapActivity map, String mocd) {
        for (Marker marker : map.getBaiduMap().getMarkersInBounds(WORLD)) {
            // Markers carry their object code in their extra-info Bundle under "mocd".
            if (mocd.equals(marker.getExtraInfo().getString("mocd"))) {
                return marker;
            }
        }
        // The error names the missing code, which makes a failed wait or lookup easy to trace.
        throw new AssertionError("no marker " + mocd);
    }

    private static List<String> codes(MapActivity map) {
        List<String> out = new ArrayList<>();
        for (Marker marker : map.getBaiduMap().getMarkersInBounds(WORLD)) {
            out.add(marker.getExtraInfo().getString("mocd"));
        }
        return out;
    }
}
