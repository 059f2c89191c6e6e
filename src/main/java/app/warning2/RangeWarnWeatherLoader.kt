/*
 * Runs the getWeatherWarnByAdcd query for the current user's adcd with a caller-supplied time
 * window, passing the two strings through unchanged as start, then end.
 */
package app.warning2

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

class RangeWarnWeatherLoader(
    private val startTime: String,
    private val endTime: String
) {
    suspend fun load(): Any {
        val argument = ApiArgument(
            "getWeatherWarnByAdcd",
            "com.ec.ws.service.def.guiyang.app.WarningListInfoQueryService",
            adcdArgs(AreaData.currentUser.adcd, startTime, endTime)
        )
        return ApiServiceLocator.getRiverApi().requestWeatherWarn(argument)
    }
}
