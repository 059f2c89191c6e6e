package api

import com.lannonex.gzfc.data.model.WForecast
import com.lannonex.gzfc.data.model.WImage
import com.lannonex.gzfc.data.model.WImageReq
import com.lannonex.gzfc.data.model.WImageRes
import com.lannonex.gzfc.data.model.WReality
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The weather service: its own path on the server root, a WImageReq body and a WImageRes reply.
 */
interface WeatherApi {
    /** Radar or satellite frames. */
    @POST("/weather/")
    suspend fun queryImages(@Body req: WImageReq): WImageRes<List<WImage>>

    /** Observed weather of a region. */
    @POST("/weather/")
    suspend fun queryWeather(@Body req: WImageReq): WImageRes<WReality>

    /** Forecast of a region. */
    @POST("/weather/")
    suspend fun queryData(@Body req: WImageReq): WImageRes<List<WForecast>>
}
