/*
 * Fetches watershed data for one station on the IO dispatcher and publishes it to
 * viewModel.watershedInfo. Network errors, failed casts and null data are all dropped silently,
 * which leaves the previous value in place.
 */
package app.ui

import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.MOInfoWatershed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatershedInfoLoader(private val viewModel: MapViewModel, private val stcd: String) {
    suspend fun load() {
        var result: Any
        try {
            result = withContext(Dispatchers.IO) {
                WatershedDataFetcher(stcd).fetch()
            }
        } catch (e: Exception) {
            return
        }

        try {
            val info = (result as ApiResult<*>).data as MOInfoWatershed?
            if (info != null) {
                viewModel.watershedInfo.setValue(info)
            }
        } catch (e: Exception) {
        }
    }
}
