/*
 * Fetches the reservoir responsible-person list for one administrative code on the IO dispatcher
 * and publishes the result to the view model's stationsLive.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 加载水库责任人数据。 */
class PersonLiableLoader(private val viewModel: RiverViewModel, private val adcd: String) {
    suspend fun load() {
        try {
            val r = withContext(Dispatchers.IO) {
                ApiServiceLocator.getRsvrApi().listRsvrPersons(
                    ApiArgument(
                        "getRsvrPersonLiableData",
                        "com.ec.ws.service.def.sys.AddressListService",
                        listOf(adcd),
                    ),
                )
            }
            // Runs after withContext returns, back on the caller's context; any exception skips
            // this line and leaves stationsLive at its previous value.
            viewModel.stationsLive.value = r.data
        } catch (_: Exception) {
        }
    }
}
