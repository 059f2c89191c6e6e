// Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which the registry does not serve and whose
// native engine could not run here: only the members this app calls. No map is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of a MapView: keeps its overlays, the shown info window, the map status, map type and the
 * user's location, and calls its listeners. Nothing is drawn, so no tap ever lands on a marker:
 * performMarkerClick / performMapClick (stand-in only, not SDK members) deliver those clicks.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private static final LatLngBounds WORLD = new LatLngBounds.Builder()
            .include(new LatLng(-90, -180)).include(new LatLng(90, 180)).build();

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private InfoWindow infoWindow;
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12f, WORLD);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
    }

    /** The markers whose position lies in bounds, in the order they were added. */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds != null && bounds.contains(((Marker) overlay).getPosition())) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /** Shows this info window instead of the one shown before. */
    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        mapView.showInfoWindowView(infoWindow);
    }

    public void hideInfoWindow() {
        infoWindow = null;
        mapView.showInfoWindowView(null);
    }

    public List<InfoWindow> getAllInfoWindows() {
        return infoWindow == null ? Collections.emptyList() : Collections.singletonList(infoWindow);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** A new centre keeps the visible box; a box to fit becomes the visible box, centred. */
    public void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            mapStatus = new MapStatus(update.bounds.getCenter(), mapStatus.zoom, update.bounds);
        } else if (update.target != null) {
            mapStatus = new MapStatus(update.target, mapStatus.zoom, mapStatus.bound);
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /** Called once the map view is on screen (right away when it already is). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    void onMapLoaded() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Stand-in only: delivers a tap on marker to the marker-click listener; returns its answer. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Stand-in only: delivers a tap on the map (off any marker) to the map-click listener. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
