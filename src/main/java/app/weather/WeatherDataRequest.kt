package app.weather

import com.lannonex.gzfc.data.model.WImageReq
import api.WeatherApi
import app.work.ServiceLocator

class WeatherDataRequest(private val request: WImageReq) {
    suspend fun load(): Any {
        val api = ServiceLocator.get<WeatherApi>()
        return api.queryWeather(request)
    }
}
