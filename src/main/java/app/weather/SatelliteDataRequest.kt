/*
 * Queries satellite image data from the weather API with fixed arguments and returns the untyped
 * response.
 */
package app.weather

import com.lannonex.gzfc.data.model.WImageReq
import api.WeatherApi
import app.work.ServiceLocator

class SatelliteDataRequest {
    suspend fun load(): Any {
        val api = ServiceLocator.create(WeatherApi::class.java)
        val req = WImageReq(listOf("FY0005", 20), "getSatelliteData")
        return api.queryImages(req)
    }
}
