/*
 * Suspending call that fetches warning time-bar info for a start and end time string and the
 * current user, after two fixed 1 arguments.
 */
package app.warning2

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

class WarnTimeBarLoader(private val startTime:String, private val endTime:String){
    suspend fun run()= ApiServiceLocator.getRiverApi().getWarnTimeBarInfo(ApiArgument(
        "getWarnTimeBarInfo",
        "com.ec.ws.service.def.warning.WarningService",
        listOf(1, 1,startTime, endTime, AreaData.currentUser.userid)))
}
