/*
 * Loads the warning screen's data by starting the pending-warning request and a time-bar request
 * for the last three days concurrently in the given scope. It then posts both reply lists as a
 * pair to the view model's loadingLiveData.
 */
package app.warning2

import com.lannonex.gzfc.data.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DateTime

class WarningLoader(private val viewModel: WarningViewModel) {

    suspend fun load(scope: CoroutineScope){
        try {
            val currentTime = DateTime.nowLocal().local
            val startTime = currentTime.minus(DateTimeSpan(days = 3)).format("yyyy-MM-dd HH:mm")
            val endTime = currentTime.format("yyyy-MM-dd HH:mm")
            // Both requests run in parallel before their results are awaited
            val d1 = scope.async { WarnDoDataLoader().run() }
            val d2 = scope.async { WarnTimeBarLoader(startTime,endTime).run() }
            val r1 = (d1.await() as ApiResult<*>).data as List<*>?
            val r2 = (d2.await() as ApiResult<*>).data as List<*>?
            viewModel.loadingLiveData.value = Pair(r1, r2)
        } catch (e: Exception) {
            // A null value tells observers the load failed; this includes a reply that is not an
            // ApiResult or a list.
            viewModel.loadingLiveData.value = null
        }
    }
}
