/*
 * Requests the picture URLs for a station code and returns the raw API result, leaving a null or
 * empty data list for the caller to handle.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult

suspend fun requestPictureUrl(stationCode: String): ApiResult<List<String>> {
    return ApiServiceLocator.getRsvrApi().listRsvrNames(
        ApiArgument(
            method = "getPictureUrl",
            service = "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
            args = listOf(stationCode)
        )
    )
}
