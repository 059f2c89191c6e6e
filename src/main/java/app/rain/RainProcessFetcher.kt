/*
 * Loads a seven-day hourly rainfall series for one station and reports it through the view model's
 * status: Loading first, then Success or Error, and Complete last in every case. The returned
 * hours are laid onto a full hourly grid before publishing. The view model's startTime only moves
 * when data arrives, so repeated recent-window calls page backwards one week at a time.
 */
package app.rain

import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.model.RainProcess
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class RainProcessFetcher(
    private val viewModel: RainViewModel,
    private val useRecentWindow: Boolean,
    private val stationId: String
) {

    suspend operator fun invoke() {
        try {
            val formatter = DateFormat("yyyy-MM-dd HH:mm:ss")
            viewModel.mutableStatus.setStatus(Status.Loading)
            val start = if (useRecentWindow) {
                // Seven days before the last window that returned data.
                viewModel.startTime - TimeSpan(7.0 * 24 * 60 * 60 * 1000)
            } else {
                val nowStart = DateTime(System.currentTimeMillis().toDouble()).startOfHour.local
                // Six days before the current local hour, so the window ends one day after that
                // hour.
                nowStart - TimeSpan(6.0 * 24 * 60 * 60 * 1000)
            }
            val end = start + TimeSpan(7.0 * 24 * 60 * 60 * 1000)
            val rainfallResult = withContext(
                Dispatchers.IO,
                RainfallProcessFetchJob(stationId, formatter, start, end)
            )
            val rainfallData = rainfallResult as ApiResult<RainProcess>
            if (rainfallData.data != null) {
                viewModel.startTime = start
                val dataTimes = rainfallData.data!!.tm
                // The end hour is included: 168 hours apart gives 169 slots.
                val hourCount = ((end.utc.unixMillis - start.utc.unixMillis ) / (60 * 60 * 1000)).toInt() + 1
                // One entry per hour of the window; hours without data get 0.0
                val alignedPairs = Array(hourCount) { index ->
                    val label = formatter.format(start + TimeSpan(index * 60.0 * 60 * 1000))
                    // Labels must match the service's tm strings exactly in this format, or the
                    // hour is filled with 0.0.
                    val originalIndex = dataTimes.indexOf(label)
                    if (originalIndex >= 0) {
                        val value = rainfallData.data!!.drp[originalIndex]
                        Pair(label, value ?: 0.0)
                    } else {
                        Pair(label, 0.0)
                    }
                }
                // copy keeps the source's other fields and swaps in the aligned lists.
                val aligned = rainfallData.data!!.let { source ->
                    source.copy(
                        drp = alignedPairs.map { it.second },
                        tm = alignedPairs.map { it.first }
                    )
                }
                viewModel.mutableStatus.setStatus(Status.Success(aligned))
            } else {
                viewModel.mutableStatus.setStatus(Status.Error("暂无数据"))
            }
        } catch (exception: Exception) {
            // A null message becomes an empty string both in the status and in the log.
            viewModel.mutableStatus.setStatus(Status.Error(exception.message ?: ""))
            ErrorLogger.log(exception, exception.message ?: "")
        } finally {
            viewModel.mutableStatus.setStatus(Status.Complete)
        }
    }
}
