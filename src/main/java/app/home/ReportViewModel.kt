/*
 * Holds the home page's data as pairs of a mutable LiveData and a read-only view of it. Each load
 * function starts one coroutine in viewModelScope and returns its Job. The loaders that some of
 * them call are given this ViewModel. loadPublishReports and loadReportDir each query two report
 * directories in parallel and keep the first one that returns data.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.RainCensus
import com.lannonex.gzfc.data.model.ReportDir
import com.lannonex.gzfc.data.model.RiverCensus
import com.lannonex.gzfc.data.model.RsvrCensus
import com.lannonex.gzfc.data.model.TypeObj
import com.lannonex.gzfc.data.model.WarnWeather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ReportViewModel: ViewModel() {
    val mutableDirList = MutableLiveData<NetStatus<List<TypeObj>?>>()
    /**
     * Each read-only property is the same instance as the mutable field above it, typed as
     * LiveData so observers get values without a setter.
     */
    val dirList: LiveData<NetStatus<List<TypeObj>?>> = mutableDirList
    val mutableReportDir = MutableLiveData<WarnWeather?>()
    val reportDir: LiveData<WarnWeather?> = mutableReportDir
    val mutablePublish = MutableLiveData<RainCensus?>()
    val publish: LiveData<RainCensus?> = mutablePublish
    val mutableBrief  = MutableLiveData<RsvrCensus?>()
    val brief: LiveData<RsvrCensus?> = mutableBrief
    val mutableSearch = MutableLiveData<RiverCensus?>()
    val search: LiveData<RiverCensus?> = mutableSearch
    val mutableExtra = MutableLiveData<CollectList?>()
    val extra: LiveData<CollectList?> = mutableExtra
    val mutableMisc = MutableLiveData<List<ReportDir>?>()
    val misc: LiveData<List<ReportDir>?> = mutableMisc

    /** Weather warnings of the user's area, for the first home cell. */
    fun loadDirList() = viewModelScope.launch { WeatherFetchCoroutine(this@ReportViewModel).run() }

    /** Rainfall census, for the rain cell. */
    fun loadPublish() = viewModelScope.launch { loadRainCensus() }

    /** Reservoir census, for the reservoir cell. */
    fun loadBrief() = viewModelScope.launch { FetchWeatherAction(this@ReportViewModel).run() }

    /** River census, for the river cell. */
    fun loadSearch() = viewModelScope.launch { loadRiverCensus() }

    /** The name the home page's refresh uses for loadAllData. */
    fun loadExtra() = loadAllData()

    /** The followed stations of the home list. */
    fun loadAllData() = viewModelScope.launch { loadAllData(this@ReportViewModel) }

    /** Searches the monitoring objects by keyword; the result goes to dirList. */
    suspend fun search(keyword: String) = searchStatus(this, keyword)

    /**
     * Sends both requests at once on Dispatchers.IO; they differ only in the first argument, 6 or
     * 7. It waits for both, even when the first already has data. It returns the first request's
     * data if that is non-null, otherwise the second's, otherwise null. For example, null from the
     * first and a two-item list from the second gives that list.
     */
    suspend fun loadPublishReports(type: String):List<ReportDir>?{
        // Both requests are children of viewModelScope, not of the caller's coroutine, so they are
        // cancelled when the ViewModel is cleared, not when the caller is.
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
        // await rethrows a failure of either request, so one failed call fails the whole lookup
        // even if the other call returned data.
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
        // The choice of data is the same as in loadPublishReports, but each response holds a
        // single ReportDir, so the chosen one is wrapped in a one-item list. When both are null
        // the function returns null, not an empty list.
        val d = r1.data?:r2.data?:return null
        return listOf(d)
    }
}
