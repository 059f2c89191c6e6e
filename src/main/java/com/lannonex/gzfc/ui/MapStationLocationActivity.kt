package com.lannonex.gzfc.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityMapStationLocationBinding
import com.wisdomflood_v0.R
import format.DateFormatter
import map.MapLifecycleObserver
import permission.PermissionRequester
import app.ui.MapViewModel

@SuppressLint("InflateParams")
class MapStationLocationActivity : AbsActivity<ActivityMapStationLocationBinding>() {

    private val mapViewModel by viewModels<MapViewModel>()
    /**
     * All four observers reuse this one view. Fields an observer does not set keep their previous
     * text.
     */
    private val infoWindowView by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_station_infowindow, null, false)
    }
    private val baiduMap by lazy { contentBinding.mapView.map }
    private val dateFormat by lazy { DateFormatter("yyyy-MM-dd HH:mm:ss") }
    private val locationClient by lazy {
        LocationClient(this)
    }

    override fun getLazyBinding() = ActivityMapStationLocationBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val monm = intent.getStringExtra("monm")
        // mocd is mandatory. requireNotNull throws IllegalArgumentException when the extra is
        // missing, and onCreate does not complete.
        val mocd: String = requireNotNull(intent.getStringExtra("mocd"))
        val motype = intent.getStringExtra("motype")
        // Missing coordinates default to 0.0, which places the marker and camera at latitude 0,
        // longitude 0.
        val lgtd = intent.getDoubleExtra("lgtd", 0.0)
        val lttd = intent.getDoubleExtra("lttd", 0.0)
        binding.titleTV.text = monm
        lifecycle.addObserver(MapLifecycleObserver(contentBinding.mapView))
        val markerResId = when (motype) {
            "04" -> R.mipmap.ic_rain_0
            "01" -> R.mipmap.ic_rsvr_0
            "15" -> R.mipmap.ic_river_0
            else -> {
                R.mipmap.ic_watershed_0
            }
        }
        val point = LatLng(lttd, lgtd)
        val options = MarkerOptions().position(point)
            .extraInfo(
                bundleOf(
                    "mocd" to mocd,
                    "monm" to monm,
                    "motype" to motype,
                    "lgtd" to lgtd,
                    "lttd" to lttd
                )
            ).icon(BitmapDescriptorFactory.fromResource(markerResId))
        baiduMap.addOverlay(options)
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point))


        baiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(p0: LatLng?) {
                baiduMap.hideInfoWindow()
            }

            override fun onMapPoiClick(p0: MapPoi?) {
            }

        })

        // Only one marker is ever added, so the click ignores which marker was hit. It queries
        // with the motype and mocd from the intent. Types outside these four do nothing.
        baiduMap.setOnMarkerClickListener {
            when(motype) {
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
            true
        }
        mapViewModel.selection.observe(activity) { select ->
            infoWindowView.run {
                val time = findViewById<TextView>(R.id.time)
                val rain6 = findViewById<TextView>(R.id.rain6)
                val rain3 = findViewById<TextView>(R.id.rain3)
                val rain2 = findViewById<TextView>(R.id.rain2)
                time.text = "更新时间 ${dateFormat.format(select.time)}"
                rain6.text = select.rain6h.toString()
                rain3.text = select.rain3h.toString()
                rain2.text = select.rain2h.toString()
                // The window is anchored at the coordinates from the intent, not at coordinates in
                // the response.
                baiduMap.showInfoWindow(InfoWindow(infoWindowView, LatLng(lttd, lgtd), -100))
            }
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
                baiduMap.showInfoWindow(InfoWindow(infoWindowView, LatLng(lttd, lgtd), -100))
            }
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
                baiduMap.showInfoWindow(InfoWindow(infoWindowView, LatLng(lttd, lgtd), -100))
            }
        }
        mapViewModel.watershedSelection.observe(activity) { select ->
            infoWindowView.run {
                val time = findViewById<TextView>(R.id.time)
                val rain6 = findViewById<TextView>(R.id.rain6)
                val rain3 = findViewById<TextView>(R.id.rain3)
                val rain2 = findViewById<TextView>(R.id.rain2)
                time.text = "更新时间 ${dateFormat.format(select.time)}"
                rain6.text = select.rain1h.toString()
                rain3.text = select.maxr?.takeIf { it > 0 }?.let { "${(it * 100).toInt()}%" } ?: ""
                rain2.text = select.maxstid
                baiduMap.showInfoWindow(InfoWindow(infoWindowView, LatLng(lttd, lgtd), -100))
            }
        }

        // Location tracking starts whether or not permission is granted. A refusal only produces
        // the toast, and a coarser or failed fix may follow.
        PermissionRequester(activity).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).observe(activity) { granted ->
            if (!granted) {
                Toast.makeText(this, "获取定位权限失败，定位信息可能不准确", Toast.LENGTH_SHORT).show()
            }
            // 定位初始化
            locationClient.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    if (location == null) return
                    // NORMAL mode leaves the camera where it is. true enables the direction arrow,
                    // and null keeps the default location icon.
                    baiduMap.setMyLocationConfiguration(
                        MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null)
                    )
                    val locData = MyLocationData.Builder().accuracy(location.radius)
                        .direction(-location.direction)
                        .latitude(location.latitude)
                        .longitude(location.longitude).build()
                    baiduMap.setMyLocationData(locData)
                    // The listener removes itself after the first non-null fix, so the location
                    // dot is placed once. The client itself keeps running until onDestroy.
                    locationClient.unRegisterLocationListener(this)
                }
            })
            val option = LocationClientOption().apply {
                setOpenGps(true)
                setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn)
                setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
                setEnableSimulateGps(false)
                // A 1000 ms scan span asks for a fix every second. Only the first delivered fix is
                // used, because the listener unregisters after it.
                setScanSpan(1000)
                setIsNeedAddress(false)
                setIsNeedLocationDescribe(false)
                setIsNeedLocationPoiList(false)
                setIsNeedNewVersionRgc(false)
                setIgnoreKillProcess(false)
            }
            locationClient.locOption = option
            locationClient.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the periodic location requests started in the permission callback so they do not
        // outlive the activity.
        locationClient.stop()
    }

    companion object {
        const val defaultValue = 0
    }
}
