/*
 * Sends one danger-area lookup for the given code and returns the raw, untyped response for
 * LoadDangerAreaTask to cast.
 */
package app.watershed

import app.work.ServiceLocator
import api.EarlyWarningService
import com.lannonex.gzfc.data.ApiArgument

suspend fun FindDangerAreaTask(key: String): Any {
    val api = ServiceLocator.create(EarlyWarningService::class.java)
    val callData = ApiArgument(
        method = "findDangerAreaByCode",
        service = "com.ec.ws.service.def.monitoring.DangerAreaService",
        args = listOf(key)
    )
    return api.callDangerArea(callData)
}
