/*
 * Fetches the type-2 report directory for the view model's date and the current user's area code
 * on the IO dispatcher, then stores the result back into the view model. The result becomes the
 * selected directory, is appended to the list and is pushed as the current directory.
 */
package app.report

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import logging.ErrorLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchReportDirTask(private val viewModel: ReportViewModel) {
    suspend fun run() {
        try {
            val res = withContext(Dispatchers.IO) {
                ApiServiceLocator.getReportDirApi().getReportDir(
                    ApiArgument(
                        "findReportDir",
                        "com.ec.ws.service.def.updownload.BriefReportService",
                        listOf(2, viewModel.date, AreaData.currentUser.adcd)
                    )
                )
            }

            val data = res.data
            viewModel.selectedDir = data
            // A null result is still written to selectedDir and currentDirLive, but it is kept out
            // of dirs.
            data?.let { viewModel.dirs.add(it) }
            viewModel.currentDirLive.value = data
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops, rather than being logged
            // as a fetch failure below.
            throw e
        } catch (e: Exception) {
            // Failures are logged
            ErrorLogger.log(e, "Failed to fetch report directory")
        }
    }
}
