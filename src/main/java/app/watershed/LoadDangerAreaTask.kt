/*
 * Fetches danger areas on the IO dispatcher and stores response.data in watershedsData without
 * checking resflag, so null data is stored as well.
 */
package app.watershed

import com.lannonex.gzfc.data.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadDangerAreaTask(viewModel: WatershedViewModel, key: String) {
    try {
        val response = withContext(Dispatchers.IO) {
            FindDangerAreaTask(key)
        } as ApiResult<*>

        viewModel.watershedsData.value = response.data
    } catch (e: Exception) {
        // Failures leave the current data unchanged
    }
}
