/*
 * Fetches rain-station data for one code on the IO dispatcher and publishes it to the view model's
 * rainLive when the response carries data.
 */
package app.ui

import com.lannonex.gzfc.data.model.MOInfoRain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 雨量站数据加载模块
 * 负责从服务端获取雨量实时数据
 */
class RainDataLoader(private val viewModel: MapViewModel, private val code: String) {
    
    /**
     * 加载雨量实时数据
     */
    suspend fun load() {
        try {
            // withContext returns to the caller's dispatcher before the value is stored.
            val rainInfo: MOInfoRain? = withContext(Dispatchers.IO) { RainStationDataCall(code)() }.data
            // Null data keeps the previous value. Every exception is swallowed silently.
            if (rainInfo != null) {
                viewModel.rainLive.value = rainInfo
            }
        } catch (e: Exception) {
            // 加载失败时忽略
        }
    }
}
