/*
 * Fetches river census data for the current user's id through a RiverApi built by ServiceLocator,
 * on the IO dispatcher. It then sets mutableSearch to the response's data. Any exception is
 * printed and leaves the value as it was.
 */
package app.home

import api.RiverApi
import app.AreaData
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import kotlinx.coroutines.Dispatchers

suspend fun ReportViewModel.loadRiverCensus() {
    try {
        val result= kotlinx.coroutines.withContext(Dispatchers.IO){
            val riverApi = ServiceLocator.create(RiverApi::class.java)
            riverApi.getRiverCensus(
                ApiArgument(
                    "getRiverCensusData",
                    "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
                    listOf(AreaData.currentUser.userid),
                )
            )
        }
        val data=result.data
        mutableSearch.value = data
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
