/*
 * Fetches one warning's detail by id on the IO dispatcher and publishes it to detailLiveData; a
 * reply whose data is null is ignored.
 */
package app.warning2

import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.WarnDetail
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WarnDetailLoader(
    private val warnId: String,
    private val viewModel: WarningViewModel
) {
    suspend fun load() {
        try {
            // The assignment below runs back on the caller's context, since a LiveData value may
            // only be set on the main thread.
            val body = withContext(Dispatchers.IO) { WarningDataLoader(warnId).run() }
            val detail = (body as ApiResult<*>).data as WarnDetail?
            if (detail != null) {
                viewModel.detailLiveData.value = detail
            }
        } catch (exception: Exception) {
            // A failed request leaves the current detail unchanged.
            ErrorLogger.log(exception, "Failed to load warning detail")
        }
    }
}
