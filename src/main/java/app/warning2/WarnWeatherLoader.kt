/*
 * Fetches the user's adcd weather warnings and a dated range query concurrently, then posts both
 * data fields as one pair to statusLiveData, or null if anything throws.
 */
package app.warning2

import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.WarnWeather
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.ErrorLogger

class WarnWeatherLoader(private val viewModel: WarningViewModel) {
    suspend fun load(scope: CoroutineScope) {
        try {
            // The anchor is one day before now, and the range start is three days before that, so
            // the window runs from four days ago to one day ago.
            val curTime = DateTime.nowLocal().local.minus(DateTimeSpan(days = 1))
            val currentTime = curTime.format("yyyy-MM-dd HH:mm:ss")
            val futureTime = curTime.minus(DateTimeSpan(days = 3)).format("yyyy-MM-dd HH:mm:ss")
            val currentWarn = scope.async {
                CurrentAdcdWarnLoader().load()
            }
            val futureWarn = scope.async {
                RangeWarnWeatherLoader(futureTime, currentTime).load()
            }
            val currentData = (currentWarn.await() as ApiResult<*>).data as WarnWeather?
            val futureData = (futureWarn.await() as ApiResult<*>).data as WarnWeather?
            viewModel.statusLiveData.value = Pair(currentData, futureData)
        } catch (exception: Exception) {
            viewModel.statusLiveData.value = null
            // message may be null, in which case toString logs the text "null".
            ErrorLogger.log(exception, exception.message.toString())
        }
    }
}
