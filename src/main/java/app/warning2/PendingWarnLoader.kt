/*
 * Fetches getWarnWatiDoData from the warning service for the current user's userid and returns the
 * raw reply for callers to cast.
 */
package app.warning2

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

class PendingWarnLoader {
    suspend fun load(): Any {
        val argument = ApiArgument(
            "getWarnWatiDoData",
            "com.ec.ws.service.def.warning.WarningService",
            userIdArgs(AreaData.currentUser.userid)
        )
        return ApiServiceLocator.getRiverApi().requestWarnWatiDo(argument)
    }
}
