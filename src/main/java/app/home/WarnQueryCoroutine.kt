/*
 * Builds a remote-call argument that names a warning-query service method and passes the current
 * user's area code as its first parameter, sends it through the river API, and returns the raw
 * result.
 */
package app.home

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult

class WarnQueryCoroutine {
    suspend fun run(): ApiResult<*> {
        val api = ApiServiceLocator.getRiverApi()
        val argument = ApiArgument(
            "getWeatherWarnByAdcd",
            "com.ec.ws.service.def.guiyang.app.WarningListInfoQueryService",
            listOf(
              AreaData.currentUser.adcd,
                "",
                "",
            )
        )
        // Exceptions from the request are not caught here, so callers must handle them.
        return api.request(argument)
    }
}
