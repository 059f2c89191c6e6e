package app.rain

import com.lannonex.gzfc.data.ApiArgument

class RealRainDataRequest(
    private val stationCode: String,
    private val startDate: String,
    private val endDate: String
) {
    suspend fun fetch(): Any? {
        // Arguments go positionally: station code, start date, end date.
        return ApiServiceLocator.getRainApi().getRainReal(
            ApiArgument(
                apiMethod = "getRealRainStationDataByDate",
                interfaceName = "com.ec.ws.service.def.realkey.RealKeyStcdService",
                args = q8.a_2.y(stationCode, startDate, endDate)
            )
        )
    }
}
