/*
 * Sends the same getWeatherWarnByAdcd query as AdcdWarnWeatherLoader, with the current user's adcd
 * and both time strings empty, and returns the reply untyped as Any.
 */
package app.warning2

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

class CurrentAdcdWarnLoader {
    suspend fun load(): Any {
        val argument = ApiArgument(
            "getWeatherWarnByAdcd",
            "com.ec.ws.service.def.guiyang.app.WarningListInfoQueryService",
            adcdArgs(AreaData.currentUser.adcd, "", "")
        )
        return ApiServiceLocator.getRiverApi().requestWeatherWarn(argument)
    }
}
