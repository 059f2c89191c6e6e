/*
 * Holds the weather screen's state: observation and forecast results, plus two image loops, one
 * for radar and one for satellite. Each loop keeps its own frame list, current index, frame
 * LiveData, playing flag and player job. Stepping and playing both go through the shared show and
 * toggle helpers. Every loader and player runs in viewModelScope, so all of them end when the
 * model is cleared.
 */
package app.weather

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.ImageLoader
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.WForecast
import com.lannonex.gzfc.data.model.WReality
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 气象信息：实况与预报、雷达图与卫星云图的轮播
 */
class PhotoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Coil's image loader for this application, fetched only on first access.
     */
    val imageLoader: Lazy<ImageLoader> = lazy { Coil.imageLoader(application) }

    /**
     * Observation and forecast of the chosen region, set by loadWeather.
     */
    val status = MutableLiveData<NetStatus<Pair<WReality?, List<WForecast>?>>>()
    val weatherData: LiveData<NetStatus<Pair<WReality?, List<WForecast>?>>> = status

    /**
     * Observation alone, for the home page.
     */
    val realityData = MutableLiveData<WReality?>()
    val regionLive: LiveData<WReality?> = realityData

    val loading = MutableLiveData<Boolean>()

    val radarImages = ArrayList<PhotoItem>()
    /**
     * Index of the radar frame shown last. last and next step from it, and show wraps the result.
     */
    var radarIndex = 0
    /** (index, count, frame) of the radar frame shown. */
    val radarFrame = MutableLiveData<Triple<Int, Int, PhotoItem>>()
    val radarPhotoState: LiveData<Triple<Int, Int, PhotoItem>> = radarFrame
    /** Whether the radar loop plays. */
    val radar10MinisState = MutableLiveData(false)
    /**
     * Job of the running radar loop, or null after toggle stops it.
     */
    private var radarPlayer: Job? = null

    val satelliteImages = ArrayList<PhotoItem>()
    var satelliteIndex = 0
    val satelliteFrame = MutableLiveData<Triple<Int, Int, PhotoItem>>()
    val gzRadarPhotoState: LiveData<Triple<Int, Int, PhotoItem>> = satelliteFrame
    val gzPlayingState = MutableLiveData(false)
    private var satellitePlayer: Job? = null

    fun fetchWeather(adcd: String) {
        viewModelScope.launch { loadWeather(this@PhotoViewModel, adcd) }
    }

    /**
     * 切换区域后重新查询天气
     */
    fun load(adcd: String) = fetchWeather(adcd)

    fun loadCityWeather(adcd: String) {
        viewModelScope.launch { WeatherRealityLoader(this@PhotoViewModel, adcd).load() }
    }

    fun loadRadarPhotos() {
        viewModelScope.launch { RadarImageListLoader(this@PhotoViewModel).load() }
    }

    fun loadGZRadarPhotos() {
        viewModelScope.launch { SatelliteImageListLoader(this@PhotoViewModel).load() }
    }

    fun last() {
        // With three frames at index 0, this asks for -1, and show wraps it to 2.
        radarIndex = show(radarImages, radarIndex - 1, radarFrame)
    }

    fun next() {
        radarIndex = show(radarImages, radarIndex + 1, radarFrame)
    }

    fun play() {
        // toggle returns null when it stops the loop, which clears the job kept here.
        radarPlayer = toggle(radarPlayer, radar10MinisState) { next() }
    }

    fun gzLast() {
        satelliteIndex = show(satelliteImages, satelliteIndex - 1, satelliteFrame)
    }

    fun gzNext() {
        satelliteIndex = show(satelliteImages, satelliteIndex + 1, satelliteFrame)
    }

    fun gzPlay() {
        satellitePlayer = toggle(satellitePlayer, gzPlayingState) { gzNext() }
    }

    /**
     * Shows the frame at index, wrapping round at both ends, and returns the index shown.
     */
    private fun show(images: List<PhotoItem>, index: Int, frame: MutableLiveData<Triple<Int, Int, PhotoItem>>): Int {
        // With no frames, nothing is posted and the index drops back to 0.
        if (images.isEmpty()) return 0
        // mod always gives a result in 0 until size: -1 becomes size-1, and size becomes 0.
        val i = index.mod(images.size)
        // setValue must run on the main thread. viewModelScope runs on the main dispatcher, so the
        // play loop can call it.
        frame.value = Triple(i, images.size, images[i])
        return i
    }

    /**
     * Stops a playing loop, or starts one that steps a frame every half second.
     */
    private fun toggle(player: Job?, playing: MutableLiveData<Boolean>, step: () -> Unit): Job? {
        // A finished or cancelled job is not active, so a tap then starts a new loop.
        if (player?.isActive == true) {
            player.cancel()
            playing.value = false
            return null
        }
        playing.value = true
        return viewModelScope.launch {
            while (true) {
                // The first step comes half a second after play. The loop ends only when the job
                // is cancelled, which stops it at this delay.
                delay(500)
                step()
            }
        }
    }
}
