/*
 * Creates the weather API from the service locator and returns the untyped queryWeather result for
 * the given request.
 */
package app.weather

import com.lannonex.gzfc.data.model.WImageReq
import api.WeatherApi
import app.work.ServiceLocator

class ImageRequestFetch(private val request: WImageReq) {
    suspend fun load(): Any {
        val api = ServiceLocator.create(WeatherApi::class.java)
        return api.queryWeather(request)
    }
}
