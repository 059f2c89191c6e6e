/*
 * Fetches real-time information for one station on the IO dispatcher and publishes it to the view
 * model's mapChartData.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/** 水库实时信息加载。 */
class SpRealInfoLoader(private val viewModel: RiverViewModel, private val sampleId: String) {
    suspend fun load() {
        try {
            val r = withContext(Dispatchers.IO) {
                ApiServiceLocator.getRsvrApi().getRsvrDetail(
                    ApiArgument(
                        "getRsvrSPRealInfo",
                        "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
                        listOf(sampleId),
                    ),
                )
            }
            viewModel.mapChartData.value = r.data
        } catch (e: Exception) {
            // On failure mapChartData keeps its previous value, and the error is logged with the
            // fallback text when the message is null.
            ErrorLogger.error(e.message ?: "error", e)
        }
    }
}
