package app.weather

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.WForecast
import com.lannonex.gzfc.data.model.WImageReq
import com.lannonex.gzfc.data.model.WImageRes
import com.lannonex.gzfc.data.model.WReality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.ErrorLogger

suspend fun CoroutineScope.loadWeather(viewModel: PhotoViewModel, imageCode: String) {
    try {
        viewModel.status.value = NetStatus.Loading
        // Codes shorter than six characters throw here and are reported as Failure.
        val code = imageCode.substring(0, 6)
        val req1 = WImageReq(listOf(code), "getWeatherReality")
        val req2 = WImageReq(listOf(code), "getWeatherForecast")
        // Both requests run concurrently; results are awaited in order. In their own scope, the
        // first request to fail is what is reported, not the cancellation of the other.
        val (da1, da2) = coroutineScope {
            val res1 = async { ImageRequestFetch(req1).load() as WImageRes<*> }
            val res2 = async { ImageDataRequest(req2).load() as WImageRes<*> }
            // A result of another type throws ClassCastException, also reported as Failure.
            res1.await().data as WReality to res2.await().data as List<WForecast>
        }
        viewModel.status.value = NetStatus.Success(Pair(da1, da2))
    } catch (e: Exception) {
        viewModel.status.value = NetStatus.Failure(e.message ?: "Error in weather")
        ErrorLogger.log(e, e.message ?: "")
    } finally {
        // Runs after Success or Failure, so Complete is the last status set.
        viewModel.status.value = NetStatus.Complete
    }
}
