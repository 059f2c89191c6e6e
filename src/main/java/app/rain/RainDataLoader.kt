/*
 * Fetches real-time rainfall for one station from the start of the current rain day up to the next
 * whole hour, then sets the returned data on the view model's mutableAdcd. Any exception ends the
 * call quietly, leaving mutableAdcd unchanged.
 */
package app.rain

import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RainReal
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RainDataLoader(
    private val viewModel: RainViewModel,
    private val stationId: String
) {
    suspend operator fun invoke() {
        try {
            val now = System.currentTimeMillis().toDouble()
            // The rain day starts at 08:00 local time, so before 08:00 it is still yesterday's.
            val day = DateTime(now).local.local - DateTimeSpan(hours = 8)
            // At 07:30 on the 5th the shifted time is 23:30 on the 4th, so the start becomes the
            // 4th at 08:00:00.
            val dateToday = DateTime(
                day.yearInt, day.month1, day.dayOfMonth, 8
            ).format("yyyy-MM-dd HH:mm:ss")
            val offsetSpan = DateTimeSpan(hours = 1)
            val offsetSpanMonths = offsetSpan.monthSpan
            // Now plus one hour, cut to the start of that hour: 14:20 gives 15:00:00.
            val endTime = DateTime(now).add(offsetSpanMonths, offsetSpan.timeSpan).startOfHour.local.format("yyyy-MM-dd HH:mm:ss")

            withContext(
                Dispatchers.IO
            ) { RealRainDataRequest(stationId, dateToday, endTime).fetch() }.let { response ->
                val result = response as ApiResult<RainReal>
                viewModel.mutableAdcd.setValue(result.data)
            }
        } catch (exception: Exception) {
            return
        }
    }
}
