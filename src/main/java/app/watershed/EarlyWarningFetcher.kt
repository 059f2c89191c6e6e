/*
 * Suspending call that fetches the warning indexes for one watershed. Each call gets an
 * EarlyWarningService from ServiceLocator and calls fetch with a method name, a service class name
 * and the watershed id as the only argument. The scope parameter is not used.
 */
package app.watershed

import api.EarlyWarningService
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.WarningIndex
import kotlinx.coroutines.CoroutineScope

class EarlyWarningFetcher constructor(private val watershedId: String) :
    suspend (CoroutineScope) -> ApiResult<List<WarningIndex>> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<List<WarningIndex>> {
        return ServiceLocator.create(EarlyWarningService::class.java).fetch(
            ApiArgument(
                "earlywarningIndex",
                "com.ec.ws.service.def.monitoring.SmallWatershedService",
                listOf(watershedId)
            )
        )
    }
}
