/*
 * Suspending call that asks the river API's warning service for the current user's
 * getWarnWatiDoData records.
 */
package app.warning2

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

class WarnDoDataLoader{
    suspend fun run() = ApiServiceLocator.getRiverApi().getWarnWaitDoData(ApiArgument(
        "getWarnWatiDoData",
        "com.ec.ws.service.def.warning.WarningService",
        listOf(AreaData.currentUser.userid)))
}
