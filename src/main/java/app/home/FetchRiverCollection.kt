package app.home

import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RiverItem
import api.RiverApi
import app.work.ServiceLocator

/**
 * Sends the method and service names as plain strings, with the user id, 1 and Integer.MAX_VALUE,
 * as the argument list.
 */
suspend fun fetchRiverCollection(
    userId: String
): ApiResult<List<RiverItem>> {
    val riverAPI = ServiceLocator.create(RiverApi::class.java)
    return riverAPI.listRivers(
        ApiArgument(
            "getRiverCollectionListData",
            "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
            listOf(
                userId,
                1,
                Integer.MAX_VALUE,
            )
        )
    )
}
