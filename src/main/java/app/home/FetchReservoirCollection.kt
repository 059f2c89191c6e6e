/*
 * Requests the user's reservoir collection list in one suspend call through the reservoir API,
 * sending the method and service names as strings with userId, 1 and Integer.MAX_VALUE as
 * arguments.
 */
package app.home

import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RsvrItem
import api.ApiServiceLocator

suspend fun fetchReservoirCollection(
    userId: String
): ApiResult<List<RsvrItem>> {
    return ApiServiceLocator.getRsvrApi().listRsvrItems(
        ApiArgument(
            "getRsvrCollectionListData",
            "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
            listOf(
                userId,
                1,
                Integer.MAX_VALUE,
            )
        )
    )
}
