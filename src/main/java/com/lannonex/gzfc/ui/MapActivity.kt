/*
 * Shows the monitoring objects of one category on a Baidu map and asks MapViewModel for an
 * object's details when its marker is tapped. The category radio group, the search box and the
 * map-loaded callback each call a view-model loader. The four data streams and mapData are
 * observed by handler objects that each receive this activity. drawObjectMarkers turns a list into
 * markers that each carry the object as JSON, and the marker-click listener parses that JSON back
 * to pick the detail request by motype.
 */
package com.lannonex.gzfc.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.MonitorObject
import com.lannonex.gzfc.databinding.ActivityMapBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wisdomflood_v0.R
import app.replaceAll
import com.soywiz.klock.DateFormat
import map.MapLifecycleObserver
import app.ui.MapViewModel
import app.ui.MapStatusObserver
import app.ui.RainMarkerInfoWindow
import app.ui.ReservoirMarkerHandler
import app.ui.RiverMarkerHandler
import app.ui.WatershedMarkerHandler

@SuppressLint("InflateParams")
class MapActivity : AbsActivity<ActivityMapBinding>() {

    /**
     * viewModels scopes the view model to this activity, so it outlives configuration changes and
     * is shared by everything given this activity.
     */
    val mapViewModel by viewModels<MapViewModel>()
    /**
     * One inflated view is shared by all four info-window handlers. Each one sets its title and
     * description before taking the window's bitmap from it.
     */
    val infoWindowView by lazy {
        // It is inflated with no parent and attachToRoot false, which is why the class suppresses
        // InflateParams.
        LayoutInflater.from(this).inflate(R.layout.baidu_info_window, null, false)
    }
    val baiduMap by lazy { binding.mapView.map }
    val dateFormat by lazy { DateFormat("yyyy-MM-dd HH:mm:ss") }
    /**
     * One tenth of the screen width, used on all four sides when fitting the markers; a 1080 px
     * wide screen gives 108 px.
     */
    private val padding by lazy { resources.displayMetrics.widthPixels / 10 }
    /**
     * Holds the marker options of the last draw; each draw replaces the whole list.
     */
    private val overlayMarkers = arrayListOf<OverlayOptions>()


    override fun getLazyBinding() = ActivityMapBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chooses which category loads first once the map is ready; a missing extra is null and
        // falls to the watershed branch below.
        val motype = intent.getStringExtra("motype")
        titleBinding.titleTV.text = "地图查询"
        titleBinding.rightIcon.run {
            visibility = View.GONE
        }
        binding.run {
            // Only IME_ACTION_SEARCH starts a rain-station search with the typed text, but
            // returning true consumes every editor action.
            searchET.setOnEditorActionListener { _, actionId, _ ->
                when(actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        mapViewModel.getRainStations(searchET.text.toString())
                    }
                }
                true
            }
            reset.setOnClickListener {
                // Only clears the text; no query is re-run.
                searchET.text.clear()
            }
        }
        // LiveData bound to the activity as lifecycle owner stops delivering to these handlers
        // once the activity is destroyed.
        mapViewModel.rainLive.observe(activity, RainMarkerInfoWindow(this))
        mapViewModel.reservoirLive.observe(activity, ReservoirMarkerHandler(this))
        mapViewModel.riverLive.observe(activity, RiverMarkerHandler(this))
        mapViewModel.watershedInfo.observe(activity, WatershedMarkerHandler(this))
        mapViewModel.mapData.observe(activity, MapStatusObserver(this))
        binding.run {
            // Each radio button reloads a whole category: category3 rain, category2 reservoirs,
            // category1 rivers, category4 watersheds.
            categoryRG.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    R.id.category3 -> {
                        mapViewModel.getRainfallData()
                    }
                    R.id.category2 -> {
                        mapViewModel.getRsvr()
                    }
                    R.id.category1 -> {
                        mapViewModel.getRiverStations()
                    }
                    R.id.category4 -> {
                        mapViewModel.getWatersheds()
                    }
                }
            }
            mapToggleRG.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    R.id.map0RB -> {
                        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                    }
                    R.id.map1RB -> {
                        baiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                    }
                }
            }
        }
        lifecycle.addObserver(MapLifecycleObserver(binding.mapView))
        // The first load waits until the map reports it has loaded; motype "04" is rain, "01"
        // reservoirs, "15" rivers, and any other value, null included, loads watersheds.
        baiduMap.setOnMapLoadedCallback {
            when (motype) {
                "04" -> {
                    mapViewModel.getRainfallData()
                }
                "01" -> {
                    mapViewModel.getRsvr()
                }
                "15" -> {
                    mapViewModel.getRiverStations()
                }
                else -> {
                    mapViewModel.getWatersheds()
                }
            }
        }
        baiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(p0: LatLng?) {
                // A tap on empty map closes whichever info window is open; POI taps do nothing.
                baiduMap.hideInfoWindow()
            }

            override fun onMapPoiClick(p0: MapPoi?) {
            }

        })

        // Each marker carries its monitor object as JSON in the extra info
        baiduMap.setOnMarkerClickListener { marker ->
            val json = marker.extraInfo?.getString("json")
            // A marker with no json extra is ignored, yet the click is still consumed because the
            // listener returns true.
            if (json != null) {
                val monitorObject = Gson().fromJson<MonitorObject>(json, object : TypeToken<MonitorObject>() {}.type)
                val mocd = monitorObject.mocd
                // Unlike the first load there is no fallback: "14" requests a watershed, and any
                // other code sends no request.
                when(monitorObject.motype) {
                    "04" -> {
                        mapViewModel.getRainfallData(mocd)
                    }
                    "01" -> {
                        mapViewModel.getRsvr(mocd)
                    }
                    "15" -> {
                        mapViewModel.getRiverStation(mocd)
                    }
                    "14" -> {
                        mapViewModel.getWatershed(mocd)
                    }
                }
            }
            true
        }
    }

    fun drawObjectMarkers(objects: List<MonitorObject>) {
        // Unknown motype values get the watershed icon; LatLng takes latitude (lttd) first, then
        // longitude (lgtd).
        val markers = objects.map { monitorObject ->
            val markerResId = when (monitorObject.motype) {
                "15" -> R.mipmap.ic_river_0
                "04" -> R.mipmap.ic_rain_0
                "01" -> R.mipmap.ic_rsvr_0
                else -> R.mipmap.ic_watershed_0
            }
            MarkerOptions()
                .extraInfo(
                    bundleOf(
                        "mocd" to monitorObject.mocd,
                        "json" to Gson().toJson(monitorObject, object : TypeToken<MonitorObject>() {}.type)
                    )
                )
                .position(LatLng(monitorObject.lttd, monitorObject.lgtd))
                .icon(BitmapDescriptorFactory.fromResource(markerResId))
        }
        overlayMarkers.replaceAll(markers)
        // Clearing before adding means only the newest list is on the map.
        baiduMap.clear()
        baiduMap.addOverlays(markers)
        // Zoom the map so that all markers are visible
        val builder = LatLngBounds.Builder()
        markers.forEach { options ->
            builder.include(options.position)
        }
        // The camera is fitted to the box around every marker, inset by padding on each side.
        baiduMap.setMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(builder.build(), padding, padding, padding, padding)
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
