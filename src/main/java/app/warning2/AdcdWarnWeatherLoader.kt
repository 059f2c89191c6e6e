/*
 * Builds the getWeatherWarnByAdcd request for the current user's adcd with empty time bounds, and
 * returns the river API's raw reply.
 */
package app.warning2

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

class AdcdWarnWeatherLoader {
    suspend fun load(): Any {
        val argument = ApiArgument(
            "getWeatherWarnByAdcd",
            "com.ec.ws.service.def.guiyang.app.WarningListInfoQueryService",
            adcdArgs(AreaData.currentUser.adcd, "", "")
        )
        return ApiServiceLocator.getRiverApi().requestWeatherWarn(argument)
    }
}
