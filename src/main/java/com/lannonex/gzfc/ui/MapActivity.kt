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
import ext.setAll
import format.DateFormatter
import map.MapLifecycleObserver
import app.ui.MapViewModel

@SuppressLint("InflateParams")
class MapActivity : AbsActivity<ActivityMapBinding>() {

    private val mapViewModel by viewModels<MapViewModel>()
    /**
     * One inflated view is shared by all four selection observers. Each observer writes only the
     * fields it uses, so fields it skips keep whatever text the previous selection left in them.
     */
    private val infoWindowView by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_rainfall_infowindow, null, false)
    }
    private val baiduMap by lazy { contentBinding.mapView.map }
    private val dateFormat by lazy { DateFormatter("yyyy-MM-dd HH:mm") }
    /**
     * Each edge of the fitted bounds gets one tenth of the screen width as padding. For example, a
     * 1080 px wide screen gives 108 px on every side.
     */
    private val padding by lazy { resources.displayMetrics.widthPixels / 10 }
    private val overlayMarkers = arrayListOf<OverlayOptions>()


    override fun getLazyBinding() = ActivityMapBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val motype = intent.getStringExtra("motype")
        binding.titleTV.text = "地图查询"
        binding.rightIcon.run {
            visibility = View.GONE
        }
        contentBinding.run {
            searchET.setOnEditorActionListener { _, actionId, _ ->
                when(actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // Only the search action starts a query. The listener returns true for
                        // every action, so all IME actions are consumed.
                        mapViewModel.getRainStations(searchET.text.toString())
                    }
                }
                true
            }
            reset.setOnClickListener {
                // This only clears the text. The markers from the last query stay on the map.
                searchET.text.clear()
            }
        }
        mapViewModel.selection.observe(activity) { select ->
            infoWindowView.run {
                val time = findViewById<TextView>(R.id.time)
                val rain6 = findViewById<TextView>(R.id.rain6)
                val rain3 = findViewById<TextView>(R.id.rain3)
                val rain2 = findViewById<TextView>(R.id.rain2)
                val rain1 = findViewById<TextView>(R.id.rain1)
                val rain20m = findViewById<TextView>(R.id.rain20m)
                val rain10m = findViewById<TextView>(R.id.rain10m)
                val rain5m = findViewById<TextView>(R.id.rain5m)
                val rain6Label = findViewById<TextView>(R.id.rain6Label)
                time.text = "更新时间 ${dateFormat.format(select.time)}"
                rain6.text = select.rain6h.toString()
                rain3.text = select.rain3h.toString()
                rain2.text = select.rain2h.toString()
                rain1.text = select.rain1h.toString()
                rain20m.text = select.rain20m.toString()
                rain10m.text = select.rain10m.toString()
                rain5m.text = select.rain5m.toString()
                rain6Label.text = select.rain6hIsTerm.toString()
            }
            val selectPoint = LatLng(select.lttd.toDouble(), select.lgtd.toDouble())
            // The negative y offset lifts the window above the marker's anchor so it does not
            // cover the icon.
            baiduMap.showInfoWindow(InfoWindow(infoWindowView, selectPoint, -100))
        }
        mapViewModel.rsvrSelection.observe(activity) { select ->
            infoWindowView.run {
                val time = findViewById<TextView>(R.id.time)
                val rain6 = findViewById<TextView>(R.id.rain6)
                val rain3 = findViewById<TextView>(R.id.rain3)
                val rain2 = findViewById<TextView>(R.id.rain2)
                time.text = "更新时间 ${select.data.time}"
                rain6.text = select.data.rsvrQ.toString()
                rain3.text = select.data.inQ.toString()
                rain2.text = select.data.rz.toString()
            }
            val selectPoint = LatLng(select.lttd.toDouble(), select.lgtd.toDouble())
            baiduMap.showInfoWindow(InfoWindow(infoWindowView, selectPoint, -100))
        }
        mapViewModel.riversSelection.observe(activity) { select ->
            infoWindowView.run {
                val time = findViewById<TextView>(R.id.time)
                val rain6 = findViewById<TextView>(R.id.rain6)
                val rain3 = findViewById<TextView>(R.id.rain3)
                val rain2 = findViewById<TextView>(R.id.rain2)
                val rain1 = findViewById<TextView>(R.id.rain1)
                val rain20m = findViewById<TextView>(R.id.rain20m)
                val rain10m = findViewById<TextView>(R.id.rain10m)
                val rain5m = findViewById<TextView>(R.id.rain5m)
                val rain6Label = findViewById<TextView>(R.id.rain6Label)
                time.text = "更新时间 ${dateFormat.format(select.time)}"
                rain6.text = select.z.toString()
                rain3.text = select.q.toString()
                rain2.text = select.warnz.toString()
                rain1.text = select.guaranteez.toString()
                rain20m.text = select.rz20.toString()
                rain10m.text = select.maxz.toString()
                rain5m.text = select.maxzTime.toString()
                rain6Label.text = select.warnq.toString()
            }
            // The coordinates are nullable here. The !! throws if either is missing, so no window
            // is shown for that station.
            val selectPoint = LatLng(select.lttd!!, select.lgtd!!)
            baiduMap.showInfoWindow(InfoWindow(infoWindowView, selectPoint, -100))
        }
        mapViewModel.watershedSelection.observe(activity) { select ->
            infoWindowView.run {
                val time = findViewById<TextView>(R.id.time)
                val rain6 = findViewById<TextView>(R.id.rain6)
                val rain3 = findViewById<TextView>(R.id.rain3)
                val rain2 = findViewById<TextView>(R.id.rain2)
                time.text = "更新时间 ${dateFormat.format(select.time)}"
                rain6.text = select.rain1h.toString()
                // maxr is shown as a whole percent and truncated, so 0.456 gives "45%". A null,
                // zero or negative value gives an empty label.
                rain3.text = select.maxr?.takeIf { it > 0 }?.let { "${(it * 100).toInt()}%" } ?: ""
                rain2.text = select.maxstid
            }
            val selectPoint = LatLng(select.lttd!!, select.lgtd!!)
            baiduMap.showInfoWindow(InfoWindow(infoWindowView, selectPoint, -100))
        }
        mapViewModel.mapData.observe(activity) { objects ->
            drawObjectMarkers(objects)
        }
        contentBinding.run {
            categoryRG.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    R.id.rain -> {
                        mapViewModel.getRainfallData()
                    }
                    R.id.reservoir -> {
                        mapViewModel.getRsvr()
                    }
                    R.id.river -> {
                        mapViewModel.getRiverStations()
                    }
                    R.id.watershed -> {
                        mapViewModel.getWatersheds()
                    }
                }
            }
            mapToggleRG.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    R.id.tog_map -> {
                        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                    }
                    R.id.tog_satellite -> {
                        baiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                    }
                }
            }
        }
        lifecycle.addObserver(MapLifecycleObserver(contentBinding.mapView))
        // The first data request waits until the map has loaded, so the bounds fit in
        // drawObjectMarkers runs against a sized map. A null or unrecognised motype falls through
        // to watersheds.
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
            // A tap anywhere on the map that is not a marker closes the open info window.
            override fun onMapClick(p0: LatLng?) {
                baiduMap.hideInfoWindow()
            }

            override fun onMapPoiClick(p0: MapPoi?) {
            }

        })

        // Each marker carries its monitor object as JSON in the extra info
        baiduMap.setOnMarkerClickListener { marker ->
            val json = marker.extraInfo?.getString("json")
            // Markers without a "json" extra are ignored, yet the click is still reported as
            // handled below.
            if (json != null) {
                val monitorObject = Gson().fromJson<MonitorObject>(json, object : TypeToken<MonitorObject>() {}.type)
                val mocd = monitorObject.mocd
                // Only these four motype codes trigger a detail request. Markers of any other type
                // are drawn with the watershed icon, but clicking them fetches nothing.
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
                    "02" -> {
                        mapViewModel.getWatershed(mocd)
                    }
                }
            }
            true
        }
    }

    private fun drawObjectMarkers(objects: List<MonitorObject>) {
        val markers = objects.map { monitorObject ->
            val markerResId = when (monitorObject.motype) {
                "15" -> R.mipmap.ic_river_0
                "04" -> R.mipmap.ic_rain_0
                "01" -> R.mipmap.ic_rsvr_0
                else -> R.mipmap.ic_watershed_0
            }
            // The whole object travels as JSON in the marker's extra info. The marker click
            // listener rebuilds it from there to read mocd and motype.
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
        // The option list is kept in overlayMarkers. clear() then removes every earlier overlay
        // and any open info window before the new set is added, so switching category never mixes
        // marker sets.
        overlayMarkers.setAll(markers)
        baiduMap.clear()
        baiduMap.addOverlays(markers)
        // Zoom the map so that all markers are visible
        val builder = LatLngBounds.Builder()
        markers.forEach { options ->
            builder.include(options.position)
        }
        baiduMap.setMapStatus(
            MapStatusUpdateFactory.newLatLngBounds(builder.build(), padding, padding, padding, padding)
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
