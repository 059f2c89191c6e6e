/*
 * Loads the next rainfall page into detailData, setting Loading, then Success or Failure, and last
 * Complete.
 */
package app.watershed

import app.isTrue
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Watershed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadNextRainfallPage(viewModel: WatershedViewModel) {
    try {
        viewModel.detailData.value = NetStatus.Loading
        val response = withContext(Dispatchers.IO) {
            FetchWatershedRainfall(viewModel)
        } as ApiResult<*>
        if (response.resflag.isTrue()) {
            // The page advances only on success, so a failed request retries the same page. For
            // example, with page 2 the request asks for page 3, and page becomes 3 only if that
            // request succeeds.
            viewModel.page++
            val data = response.data as List<Watershed>?
            viewModel.detailData.value = NetStatus.Success(data ?: emptyList())
        } else {
            viewModel.detailData.value = NetStatus.Failure("Empty")
        }
    } catch (e: Exception) {
        // Catches network errors and failed casts; when the exception has no message, the failure
        // text is "Error".
        viewModel.detailData.value = NetStatus.Failure(e.message ?: "Error")
    } finally {
        viewModel.detailData.value = NetStatus.Complete
    }
}
