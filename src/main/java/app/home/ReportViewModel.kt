package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.model.ReportDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ReportViewModel: ViewModel() {
    val dirList = MutableLiveData<List<ReportDir>?>()
    val reportDir = MutableLiveData<ReportDir?>()
    val publish = MutableLiveData<List<ReportDir>?>()
    val brief  = MutableLiveData<List<ReportDir.Cycle2>?>()
    val search = MutableLiveData<List<ReportDir.Cycle2>?>()
    val extra = MutableLiveData<List<ReportDir.Cycle2>?>()
    val misc = MutableLiveData<List<ReportDir.Cycle2>?>()
    /**
     * Sends the request with 6 and with 7 at once and waits for both; the answer for 6 wins unless
     * its data is null.
     */
    suspend fun loadPublishReports(type: String):List<ReportDir>?{
        // The requests run in viewModelScope, so cancelling the caller leaves them running until
        // the ViewModel is cleared.
        val d1 = viewModelScope.async(Dispatchers.IO){
            ApiServiceLocator.getRiverApi().findPublishReportDir(
                ApiArgument("findPublishReportDir", "com.ec.ws.service.def.updownload.BriefReportService", listOf(6, "", type))
            )
        }
        val d2 = viewModelScope.async(Dispatchers.IO){
            ApiServiceLocator.getRiverApi().findPublishReportDir(
                ApiArgument("findPublishReportDir", "com.ec.ws.service.def.updownload.BriefReportService", listOf(7, "", type))
            )
        }
        val r1 = d1.await()
        val r2 = d2.await()
        return r1.data?:r2.data
    }
    suspend fun loadReportDir(type: String): List<ReportDir>?{
        val d1 = viewModelScope.async(Dispatchers.IO){
            ApiServiceLocator.getRiverApi().findReportDir(
                ApiArgument("findReportDir", "com.ec.ws.service.def.updownload.BriefReportService", listOf(6, "", type))
            )
        }
        val d2 = viewModelScope.async(Dispatchers.IO){
            ApiServiceLocator.getRiverApi().findReportDir(
                ApiArgument("findReportDir", "com.ec.ws.service.def.updownload.BriefReportService", listOf(7, "", type))
            )
        }
        val r1 = d1.await()
        val r2 = d2.await()
        // Returns null only when both answers carry no data; otherwise the single ReportDir is
        // wrapped in a one-element list.
        val d = r1.data?:r2.data?:return null
        return listOf(d)
    }
}
