package app.watershed

import api.EarlyWarningService
import app.launcher.ActivityLauncher
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.WarningIndex
import kotlinx.coroutines.CoroutineScope

class EarlyWarningFetcher constructor(private val watershedId: String) :
    suspend CoroutineScope.() -> NetStatus<List<WarningIndex>> {
    override suspend fun invoke(scope: CoroutineScope): NetStatus<List<WarningIndex>> {
        return ServiceLocator[EarlyWarningService::class.java].fetch(
            ApiArgument(
                "earlywarningIndex",
                "com.ec.ws.service.def.monitoring.SmallWatershedService",
                ActivityLauncher.params(watershedId)
            )
        )
    }
}
