package app.home

import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RiverItem
import api.RiverApi
import app.work.ServiceLocator
import app.util.ActivityLauncher

/**
 * Sends the method and service names as plain strings, with the user id, 1 and Integer.MAX_VALUE,
 * through buildParams.
 */
suspend fun fetchRiverCollection(
    userId: String
): ApiResult<List<RiverItem>> {
    val riverAPI = ServiceLocator.get(RiverApi::class.java)
    return riverAPI.listRivers(
        ApiArgument(
            "getRiverCollectionListData",
            "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
            ActivityLauncher.buildParams(
                userId,
                1,
                Integer.MAX_VALUE,
            )
        )
    )
}
