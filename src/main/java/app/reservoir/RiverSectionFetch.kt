/*
 * Requests one section's information for one date. The river API is created through ServiceLocator
 * rather than the reservoir API locator that the other fetches use.
 */
package app.reservoir

import api.RiverApi
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RiverSection

/**
 * 获取断面信息
 */
class RiverSectionFetch internal constructor(
    private val sectionId: String,
    private val dateText: String,
) {
    internal suspend operator fun invoke(): ApiResult<RiverSection> {
        val api = ServiceLocator.create(RiverApi::class.java)
        // The date text is sent exactly as given; RiverSectionLoad formats it as yyyy-MM-dd.
        val arg = ApiArgument(
            "getHSectionData",
            "com.ec.ws.service.def.river.RiverSectionService",
            listOf(sectionId, dateText)
        )
        return api.getRiverSection(arg)
    }
}
