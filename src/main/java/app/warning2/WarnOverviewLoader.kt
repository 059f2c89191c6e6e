/*
 * Runs the adcd weather and pending-warning queries concurrently and publishes both data fields as
 * one pair via resultLiveData, between the Loading and Complete states.
 */
package app.warning2

import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.WarnWeather
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class WarnOverviewLoader(private val viewModel: WarningViewModel) {
    suspend fun load(scope: CoroutineScope) {
        try {
            viewModel.resultLiveData.value = NetStatus.Loading
            val weatherDeferred = scope.async { AdcdWarnWeatherLoader().load() }
            val warnsDeferred = scope.async { PendingWarnLoader().load() }
            // A reply that is not an ApiResult throws here and is reported as Failure.
            val weather = (weatherDeferred.await() as ApiResult<*>).data as WarnWeather?
            val warnList = (warnsDeferred.await() as ApiResult<*>).data as List<*>?
            viewModel.resultLiveData.value = NetStatus.Success(Pair(weather, warnList))
        } catch (exception: Exception) {
            viewModel.resultLiveData.value = NetStatus.Failure(exception.message ?: "获取预警信息失败")
        } finally {
            // Runs on both paths, so Complete is always the last state observers see.
            viewModel.resultLiveData.value = NetStatus.Complete
        }
    }
}
