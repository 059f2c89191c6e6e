/*
 * Requests one page of the reservoir list. The arguments come from the filter state held on owner:
 * user id, area code, min, max and step values, keyword, page number and page size.
 */
package app.reservoir

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RsvrItem

/**
 * 获取水库数据列表
 */
class RsvrCollectionFetch internal constructor(private val owner: RsvrViewModel) {

    internal suspend operator fun invoke(): ApiResult<List<RsvrItem>> {
        val api = ApiServiceLocator.getRsvrApi()
        // pageNo counts the pages already loaded, so the request asks for the next one. For
        // example, pageNo 0 sends page 1. The page size is fixed at 20.
        val args = listOf(
            AreaData.currentUser.userid, owner.adcd, owner.minValue, owner.maxValue,
            owner.stepValue, owner.keyword, owner.pageNo + 1, 20
        )
        val arg = ApiArgument("getRsvrCollectionListData",
            "com.ec.ws.service.def.guiyang.app.WaterRegimeService", args)
        return api.listRsvrItems(arg)
    }
}
