/*
 * Builds one paged rainfall request from the view model's filters and sends it;
 * LoadNextRainfallPage runs it on the IO dispatcher.
 */
package app.watershed

import app.currentUser
import app.work.ServiceLocator
import api.EarlyWarningService
import com.lannonex.gzfc.data.ApiArgument

suspend fun FetchWatershedRainfall(viewModel: WatershedViewModel):Any {
    val api = ServiceLocator.create(EarlyWarningService::class.java)
    // Sends page + 1 with a page size of 15, so page 0 requests page 1.
    val callData = ApiArgument(
        method = "getWatershedCollectionListData",
        service = "com.ec.ws.service.def.guiyang.app.RainfallConditionService",
        args = listOf(
            currentUser.userid,
            viewModel.adcode,
            viewModel.alertLevel,
            viewModel.keyword,
            "",
            viewModel.page + 1,
            15
        )
    )
    return api.callRainfall(callData)
}
