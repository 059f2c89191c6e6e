/*
 * Calls getRealRainStationDataByDate on the rain API with the station code, start and end date
 * strings as positional args and returns the response untyped; RainDataLoader casts it to
 * ApiResult<RainReal>.
 */
package app.rain

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

class RealRainDataRequest(
    private val stationCode: String,
    private val startDate: String,
    private val endDate: String
) {
    suspend fun fetch(): Any? {
        return ApiServiceLocator.getRainApi().getRainReal(
            ApiArgument(
                method = "getRealRainStationDataByDate",
                service = "com.ec.ws.service.def.realkey.RealKeyStcdService",
                args = listOf(stationCode, startDate, endDate)
            )
        )
    }
}
