/*
 * Runs a rainfall keyword search and reports its progress through the view model's directory
 * status: Loading first, then the search on the IO dispatcher, then Success or Failure, and
 * Complete in every case.
 */
package app.home

import app.ViewUtilsKt
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchStatus(reportViewModel: ReportViewModel, keyword: String) {
    try {
        reportViewModel.mutableDirList.value = NetStatus.Loading
        val requestWidth = ViewUtilsKt.screenWidth
        val result = withContext(Dispatchers.IO) {
            searchRainfall(keyword)
        }
        val data = result.data
        // A null list and an empty list both count as no result.
        if (data.isNullOrEmpty()) {
            reportViewModel.mutableDirList.value = NetStatus.Failure("没搜索到内容")
        } else {
            reportViewModel.mutableDirList.value = NetStatus.Success(result.data)
        }
    } catch (e: Exception) {
        reportViewModel.mutableDirList.value = NetStatus.Failure(e.message ?: "没搜索到内容")
    } finally {
        reportViewModel.mutableDirList.value = NetStatus.Complete
    }
}
