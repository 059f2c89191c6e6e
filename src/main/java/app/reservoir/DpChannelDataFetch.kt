/*
 * Asks the reservoir API for the channel list of one code, sending that code and then the current
 * user's id as positional arguments to the named remote service method.
 */
package app.reservoir

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.DpChannel

/**
 * 根据编码获取通道数据
 */
class DpChannelDataFetch internal constructor(private val channelCode: String) {
    internal suspend operator fun invoke(): ApiResult<List<DpChannel>> {
        val api = ApiServiceLocator.getRsvrApi()
        val args = listOf(channelCode, AreaData.currentUser.userid)
        val arg = ApiArgument("getDpChannelDataByMocd", "com.ec.ws.service.def.dpsdk.DpsdkCallService", args)
        return api.listDpChannels(arg)
    }
}
