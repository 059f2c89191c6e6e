/*
 * Loads warning index entries for a code and reports progress in viewModel.loadingState: Loading,
 * then Success or Failure, and last Complete, because the finally block always sets Complete after
 * either outcome.
 */
package app.watershed

import app.isTrue
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.WarningIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchListByCode(viewModel: WatershedViewModel, param: String) {
    try {
        viewModel.loadingState.value = NetStatus.Loading
        val response = withContext(Dispatchers.IO) {
            // Runs the fetcher on the IO dispatcher; if the result is not an ApiResult, the cast
            // throws and the catch reports it as a Failure.
            EarlyWarningFetcher(param)(this)
        } as ApiResult<*>

        if (response.resflag.isTrue()) {
            val data = response.data as List<WarningIndex>?
            viewModel.loadingState.value = NetStatus.Success(data ?: emptyList())
        } else {
            viewModel.loadingState.value = NetStatus.Failure("Empty")
        }
    } catch (e: Exception) {
        viewModel.loadingState.value = NetStatus.Failure(e.message ?: "Error")
    } finally {
        viewModel.loadingState.value = NetStatus.Complete
    }
}
