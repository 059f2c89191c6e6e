/*
 * Tests the single-station map screen opened from the watershed list. It checks the station's one
 * marker, the my-location layer, the info window that leads to the detail screen, and what happens
 * when location permission is refused. openStation logs in, opens the watershed list from the Func
 * tab and taps the first row's name. assertLocated checks that the location layer is enabled and
 * holds the fix at 26.647, 106.630. The two tests differ in whether both location permissions are
 * granted before the screen opens.
 */
package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity;
import com.lannonex.gzfc.ui.watershed.WatershedListActivity;
import com.wisdomflood_v0.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** One station located on the map with my location, its info window and detail (job 38). */
public class MapStationLocationActivityTest extends AppTestSupport {

    private static final LatLngBounds WORLD = new LatLngBounds.Builder()
            .include(new LatLng(-90, -180)).include(new LatLng(90, 180)).build();

    @Test
    public void locateStationWithMyLocationAndOpenDetail() {
        // With both permissions granted up front, the screen can locate without asking; the second
        // test leaves them ungranted so a request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MapStationLocationActivity station = openStation();
        BaiduMap map = station.getBaiduMap();
        assertEquals("青岩小流域", station.getTitleBinding().titleTV.getText().toString());
        // WORLD covers the whole globe, so this is every marker on the map: exactly the one
        // station.
        List<Marker> markers = map.getMarkersInBounds(WORLD);
        assertEquals(1, markers.size());
        // The 1e-9 tolerance expects the station's coordinates to reach the marker unchanged.
        assertEquals(26.318, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(106.689, markers.get(0).getPosition().longitude, 1e-9);
        assertLocated(map);

        map.performMarkerClick(markers.get(0));
        waitUntil(() -> map.getAllInfoWindows().size() == 1);
        assertEquals("青岩小流域(MO14001)", ((TextView) station.getInfoWindowView().findViewById(R.id.title)).getText().toString());
        MapView mapView = station.getBinding().mapView;
        // The info window's view is the last child of the MapView, so this taps the window.
        click(mapView.getChildAt(mapView.getChildCount() - 1));
        Intent detail = shadowOf(station).getNextStartedActivity();
        assertEquals(WatershedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("MO14001", detail.getStringExtra("mocd"));
        // The detail intent passes on both the object code and the station code.
        assertEquals("WS520111001", detail.getStringExtra("stcd"));
    }

    @Test
    public void refusedLocationPermissionWarnsAndStillLocates() {
        MapStationLocationActivity station = openStation();
        // Robolectric only records the permission request, so the test answers it itself below.
        ShadowActivity.PermissionsRequest request = shadowOf(station).getLastRequestedPermission();
        assertNotNull(request);
        // Two denials, one for each of the two requested permissions.
        station.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // idle lets the toast and the location update that follow the refusal run on the main
        // looper.
        idle();
        assertEquals("获取定位权限失败，定位信息可能不准确", ShadowToast.getTextOfLatestToast());
        // Even after the refusal, the map still gets the location fix.
        assertLocated(station.getBaiduMap());
    }

    /** The watershed list's first station name, tapped: its map screen. */
    private MapStationLocationActivity openStation() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        waitUntil(() -> main.findViewById(R.id.func5) != null);
        click(main.findViewById(R.id.func5));
        WatershedListActivity list = next(main);
        // The list fills asynchronously, so the test waits for a first row before tapping it.
        waitUntil(() -> list.getBinding().recyclerView.getChildCount() > 0);
        // Tapping the name in the row is what opens the station's map screen.
        click(list.getBinding().recyclerView.getChildAt(0).findViewById(R.id.name));
        return next(list);
    }

    /** The location stand-in's fix is the map's location data, on a shown location layer. */
    private static void assertLocated(BaiduMap map) {
        // Location data only shows on the map while the my-location layer is enabled.
        assertTrue(map.isMyLocationEnabled());
        MyLocationData located = map.getLocationData();
        assertNotNull(located);
        assertEquals(26.647, located.latitude, 1e-9);
        assertEquals(106.630, located.longitude, 1e-9);
    }
}
