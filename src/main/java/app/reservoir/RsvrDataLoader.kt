/*
 * Loads reservoir real-time and forecast process data for a time window and reports progress
 * through the view model's loadStatus. Each call sets Loading first, then Success or Error, and
 * finally Complete.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.Status
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/** 按时间段加载水库实时 / 预报过程数据。 */
class RsvrDataLoader(
    private val viewModel: RiverViewModel,
    private val start: DateTime,
    private val adcd: String,
    private val end: DateTime,
) {
    suspend fun load() {
        try {
            viewModel.loadStatus.setStatus(Status.Loading)
            // The request sends adcd, then end, then start, with both times formatted as
            // year-month-day hour:minute:second.
            val sdf = DateFormat("yyyy-MM-dd HH:mm:ss")
            val r = withContext(Dispatchers.IO) {
                ApiServiceLocator.getRsvrApi().getRsvrProcess(
                    ApiArgument(
                        "getRsvrRealForeProDataByDate",
                        "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
                        listOf(adcd, sdf.format(end), sdf.format(start)),
                    ),
                )
            }
            if (r.data != null) {
                // start is stored on the view model only when data actually arrives.
                viewModel.settings = start
                viewModel.loadStatus.setStatus(Status.Success(r.data))
            } else {
                viewModel.loadStatus.setStatus(Status.Error("暂无数据"))
            }
        } catch (e: Exception) {
            // A null exception message becomes an empty error text.
            viewModel.loadStatus.setStatus(Status.Error(e.message ?: ""))
            ErrorLogger.log(e, e.message.toString())
        } finally {
            // Runs after success, empty data or an exception, so Complete is always the last
            // status set.
            viewModel.loadStatus.setStatus(Status.Complete)
        }
    }
}
