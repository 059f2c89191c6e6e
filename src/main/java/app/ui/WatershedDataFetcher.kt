/*
 * Asks the monitor API for small-watershed real-time data for one station, passing stcd as the
 * only argument of a named service call.
 */
package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

class WatershedDataFetcher(private val stcd: String) {
    suspend fun fetch(): Any {
        val monitorApi = ApiServiceLocator.getMonitorApi()
        val argument = ApiArgument(
            "getRealSmallWatershedData",
            "com.ec.ws.service.def.realkey.RealKeyStcdService",
            listOf(stcd)
        )
        return monitorApi.getWatershedMonitorInfo(argument)
    }
}
