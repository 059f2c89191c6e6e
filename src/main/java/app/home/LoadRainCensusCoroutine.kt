/*
 * Fetches rain census data for the current user's id through the rain API on the IO dispatcher. It
 * then puts the response's data into mutablePublish. Any exception is printed and leaves the value
 * unchanged.
 */
package app.home

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import kotlinx.coroutines.Dispatchers

suspend fun ReportViewModel.loadRainCensus() {
    try {
        val result= kotlinx.coroutines.withContext(Dispatchers.IO){
            ApiServiceLocator.getRainApi()
                .getRainCensus(
                    ApiArgument(
                        "getRainCensusData",
                        "com.ec.ws.service.def.guiyang.app.RainfallConditionService",
                        listOf(AreaData.currentUser.userid),
                    )
                )
        }
        val data=result.data
        mutablePublish.value = data
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
