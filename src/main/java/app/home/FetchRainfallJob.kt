/*
 * Builds a suspend block that, run inside a coroutine scope, asks the rain API for the rain items
 * of one code and returns the ApiResult.
 */
package app.home

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RainItem
import kotlinx.coroutines.CoroutineScope

fun fetchRainfallJob(code: String): suspend CoroutineScope.() -> ApiResult<List<RainItem>> = {
    ApiServiceLocator.getRainApi().listRainItems(ApiArgument(
        "getRainCollectionListData", "com.ec.ws.service.def.guiyang.app.RainfallConditionService",
        listOf(code, 1, 1, Int.MAX_VALUE)
    ))
}
