/*
 * Does the same as the type-2 fetch but asks for type 1 and stores the result as lastDir. It also
 * appends a non-null result to dirs and sends it to currentDirLive.
 */
package app.report

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import logging.ErrorLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSecondReportDirTask(private val viewModel: ReportViewModel) {
    suspend fun run() {
        try {
            val res = withContext(Dispatchers.IO) {
                ApiServiceLocator.getReportDirApi().getReportDir(
                    ApiArgument(
                        "findReportDir",
                        "com.ec.ws.service.def.updownload.BriefReportService",
                        listOf(1, viewModel.date, AreaData.currentUser.adcd)
                    )
                )
            }

            val data = res.data
            // Runs after withContext has returned, so the view model is updated on the caller's
            // dispatcher, not on the IO one.
            viewModel.lastDir = data
            data?.let { viewModel.dirs.add(it) }
            // Each successful call appends to dirs without clearing it, so repeated runs build up
            // entries.
            viewModel.currentDirLive.value = data
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are logged
            ErrorLogger.log(e, "Failed to fetch report directory")
        }
    }
}
