/*
 * Fetches one reservoir's base details, sending its code to the reservoir API as the only
 * argument.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RsvrBase

/**
 * 获取水库详情
 */
class RsvrFeatureFetch internal constructor(private val code: String) {
    internal suspend operator fun invoke(): ApiResult<RsvrBase> {
        val api = ApiServiceLocator.getRsvrApi()
        val arg = ApiArgument("getRsvrFeature",
            "com.ec.ws.service.def.guiyang.app.WaterRegimeService", listOf(code))
        return api.getRsvrBase(arg)
    }
}
