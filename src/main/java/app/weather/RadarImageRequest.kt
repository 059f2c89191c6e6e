/*
 * Queries radar image data from the weather API with fixed arguments and returns the untyped
 * response.
 */
package app.weather

import com.lannonex.gzfc.data.model.WImageReq
import api.WeatherApi
import app.work.ServiceLocator

class RadarImageRequest {
    suspend fun load(): Any {
        val api = ServiceLocator.create(WeatherApi::class.java)
        val req = WImageReq(listOf("520000", 20), "getRadarImageData")
        return api.queryImages(req)
    }
}
