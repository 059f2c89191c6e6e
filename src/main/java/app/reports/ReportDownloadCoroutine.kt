/*
 * Downloads a report as an Excel file and publishes progress through the view model's state. It
 * sets Loading, builds the auth header from the view model's token, fetches the body on the IO
 * dispatcher with fetchReport, and saves the stream with saveReportFile. It then posts Success
 * with the file name and the saved path.
 */
package app.reports

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.ReportPath
import com.soywiz.klock.DateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

suspend fun downloadReport(
            viewModel: ReportsViewModel,
            repository: ReportType,
            queryParams: Map<String, Any?>
) {
        viewModel.state.value = NetStatus.Loading

        try {
            val token = viewModel.getToken()
            val authHeader = token.token_type + " " + token.access_token
            // The stamp has hour precision, so two downloads of the same type within one hour get
            // the same file name.
            val fileName = repository.prefix + DateTime.now().format("yyyyMMddHH") + ".xlsx"
            val responseBody = withContext(Dispatchers.IO) {
                fetchReport(repository, authHeader, queryParams)
            }
            val fillPath = responseBody.source().inputStream().use { stream ->
                withContext(Dispatchers.IO) {
                    saveReportFile(viewModel, fileName, stream)
                }
            }
            viewModel.state.value = NetStatus.Success(ReportPath(fileName, fillPath))
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorLogger.logError("获取数据失败: ${e.message ?: ""}", e)
            viewModel.state.value = NetStatus.Failure("获取数据失败: ${e.message ?: ""}")
        } finally {
            // Complete is posted last on every path, after Success or Failure, so observers hide
            // the loading indicator however the call ends.
            viewModel.state.value = NetStatus.Complete
        }

}
