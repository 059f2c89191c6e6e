/*
 * Fetches a station's feature data and danger data concurrently in the caller's scope, then
 * publishes both once both have arrived.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** 并发加载水库详情与险情数据。 */
class RsvrDetailLoader(private val viewModel: RiverViewModel, private val stationCode: String) {
    suspend fun load(scope: CoroutineScope) {
        try {
            // Both async blocks start before either is awaited, so the two requests overlap.
            val realInfoDeferred = scope.async { RsvrFeatureFetch(stationCode)() }
            val riskLevelDeferred = scope.async {
                ApiServiceLocator.getRsvrApi().getRsvrDangerous(
                    ApiArgument(
                        "getDangerous",
                        "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
                        listOf(stationCode),
                    ),
                )
            }
            val r1 = realInfoDeferred.await()
            val r2 = riskLevelDeferred.await()
            // Reached only when both awaits succeed; a failure in either skips both assignments
            // and leaves sectionsLive and selectedLive unchanged.
            viewModel.sectionsLive.value = r1.data
            viewModel.selectedLive.value = Pair(r1.data, r2.data)
        } catch (_: Exception) {
        }
    }
}
