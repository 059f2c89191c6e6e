/*
 * Asks the rain API for the collected rain-station list, sending the current user id with the view
 * model's adcd, level, name filter, a fixed 1, rangeType plus one and a fixed 20.
 */
package app.rain

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RainItem
import kotlinx.coroutines.CoroutineScope
import app.AreaData

/**
 * 获取收集的雨量站列表数据
 */
class CollectionListFetchJob(private val viewModel: RainViewModel) : suspend (CoroutineScope) -> ApiResult<List<RainItem>> {
    /**
     * CollectionLoadJob raises rangeType after each success, so successive successful loads send
     * rangeType + 1 as 1, then 2, and so on.
     */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<List<RainItem>> =
        ApiServiceLocator.getRainApi().listRainItems(ApiArgument("getRainCollectionListData", "com.ec.ws.service.def.guiyang.app.RainfallConditionService", listOf(AreaData.currentUser.userid, viewModel.queryAdcd, viewModel.level, viewModel.queryName, 1, viewModel.rangeType + 1, 20)))
}
