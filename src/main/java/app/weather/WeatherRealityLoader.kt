/*
 * Requests the weather reality record for a station and stores its data, which may be null, in the
 * view model's realityData. Failures are logged.
 */
package app.weather

import com.lannonex.gzfc.data.model.WImageReq
import com.lannonex.gzfc.data.model.WImageRes
import com.lannonex.gzfc.data.model.WReality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class WeatherRealityLoader(private val viewModel: PhotoViewModel, private val stationCode: String) {

    suspend fun load() {
        try {
            // A code such as "123456789" keeps "123456". A code shorter than six characters
            // throws, and the error is logged while realityData stays unchanged.
            val s = stationCode.substring(0, 6)
            val req = WImageReq(listOf(s), "getWeatherReality")
            val res = withContext(Dispatchers.IO) {
                ImageRequestFetch(req).load()
            } as WImageRes<WReality?>
            viewModel.realityData.value = res.data
        } catch (e: Exception) {
            ErrorLogger.log(e, e.message ?: "")
        }
    }
}
