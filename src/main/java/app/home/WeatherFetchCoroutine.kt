/*
 * Fetches weather warnings off the main thread and publishes them to the owning ReportViewModel: a
 * non-null result replaces the stored warning, while any exception clears it.
 */
package app.home

import com.lannonex.gzfc.data.model.WarnWeather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询天气
 */
class WeatherFetchCoroutine(
    val owner: ReportViewModel,
) {

    suspend fun run() {
        try {
            val res = withContext(Dispatchers.IO) {
                WarnQueryCoroutine().run()
            }

            @Suppress("UNCHECKED_CAST")
            val warntext = res.data as WarnWeather?
            if (warntext != null) {
                // Assigned after withContext returns, so it runs on the caller's dispatcher rather
                // than IO.
                owner.mutableReportDir.value = warntext
            }
        } catch (error: Exception) {
            owner.mutableReportDir.value = null
        }
    }
}
