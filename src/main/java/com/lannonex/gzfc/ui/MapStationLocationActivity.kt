/*
 * Shows one station, passed in intent extras, as a marker centred on the map, and asks
 * MapViewModel for its details when the marker is tapped. The info-window observers receive the
 * station's latitude and longitude. Once the location permission request answers, granted or not,
 * LocationClient is started; the device position is drawn from the first non-null fix, and the
 * listener then removes itself. onDestroy stops the client.
 */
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
import com.soywiz.klock.DateFormat
import map.MapLifecycleObserver
import app.permission.PermissionRequester
import app.permission.StorageGrantedEvent
import app.ui.MapViewModel
import app.ui.RainInfoWindowBinder
import app.ui.ReservoirInfoWindow
import app.ui.RiverInfoWindow
import app.ui.WatershedInfoWindow

@SuppressLint("InflateParams")
class MapStationLocationActivity : AbsActivity<ActivityMapStationLocationBinding>() {

    val mapViewModel by viewModels<MapViewModel>()
    /**
     * All four info windows reuse this one view. Each sets its title and description before
     * taking the window's bitmap from it.
     */
    val infoWindowView by lazy {
        LayoutInflater.from(this).inflate(R.layout.baidu_info_window, null, false)
    }
    val baiduMap by lazy { binding.mapView.map }
    val dateFormat by lazy { DateFormat("yyyy-MM-dd HH:mm:ss") }
    /**
     * Created lazily on first use, in the permission callback or in onDestroy.
     */
    val locationClient by lazy {
        LocationClient(this)
    }

    override fun getLazyBinding() = ActivityMapStationLocationBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val monm = intent.getStringExtra("monm")
        // mocd is required: a missing extra throws IllegalArgumentException and the screen fails
        // to open. monm and motype may be null, and the coordinates default to 0.0.
        val mocd: String = requireNotNull(intent.getStringExtra("mocd"))
        val motype = intent.getStringExtra("motype")
        val lgtd = intent.getDoubleExtra("lgtd", 0.0)
        val lttd = intent.getDoubleExtra("lttd", 0.0)
        titleBinding.titleTV.text = monm
        lifecycle.addObserver(MapLifecycleObserver(binding.mapView))
        // Same icon mapping as the map list screen; unknown or null motype gets the watershed
        // icon.
        val markerResId = when (motype) {
            "04" -> R.mipmap.ic_rain_0
            "01" -> R.mipmap.ic_rsvr_0
            "15" -> R.mipmap.ic_river_0
            else -> {
                R.mipmap.ic_watershed_0
            }
        }
        val point = LatLng(lttd, lgtd)
        // The bundle records the station fields, but the click listener below uses the captured
        // local values instead of reading it.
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
        // Centres the camera on the station without changing the zoom level.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point))


        baiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(p0: LatLng?) {
                baiduMap.hideInfoWindow()
            }

            override fun onMapPoiClick(p0: MapPoi?) {
            }

        })

        // Any marker tap requests this one station's details by the intent motype; codes other
        // than the four send nothing, and true consumes the click.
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
                "14" -> {
                    mapViewModel.getWatershed(mocd)
                }
            }
            true
        }
        // Each observer gets the station's latitude then longitude, the same order as LatLng.
        mapViewModel.rainLive.observe(activity, RainInfoWindowBinder(this, lttd, lgtd))
        mapViewModel.reservoirLive.observe(activity, ReservoirInfoWindow(this, lttd, lgtd))
        mapViewModel.riverLive.observe(activity, RiverInfoWindow(this, lttd, lgtd))
        mapViewModel.watershedInfo.observe(activity, WatershedInfoWindow(this, lttd, lgtd))

        // The block runs when the permission result arrives. Any result other than
        // StorageGrantedEvent shows a toast, but location still starts.
        PermissionRequester(activity).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).observe(activity) { granted ->
            if (granted !is StorageGrantedEvent) {
                Toast.makeText(this, "获取定位权限失败，定位信息可能不准确", Toast.LENGTH_SHORT).show()
            }
            // 定位初始化
            locationClient.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // A null location returns early, keeping the listener registered so a later
                    // fix can still be drawn.
                    if (location == null) return
                    baiduMap.setMyLocationEnabled(true)
                    baiduMap.setMyLocationConfiguration(
                        MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null)
                    )
                    val locData = MyLocationData.Builder().accuracy(location.radius)
                        .direction(-location.direction)
                        .latitude(location.latitude)
                        .longitude(location.longitude).build()
                    baiduMap.setMyLocationData(locData)
                    // Unregistering after the first usable fix draws the position once; the client
                    // itself keeps running until onDestroy.
                    locationClient.unRegisterLocationListener(this)
                }
            })
            val option = LocationClientOption().apply {
                setOpenGps(true)
                setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn)
                setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
                setEnableSimulateGps(false)
                // Asks for a fix every 1000 ms, which is why the listener must remove itself to
                // act only once.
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
        // Stops the location client when the screen is destroyed.
        locationClient.stop()
    }

    companion object {
        const val defaultValue = 0
    }
}
