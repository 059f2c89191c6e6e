/*
 * Fetches the channel list for a station code on behalf of the current user, and gives an empty
 * list when the response has no data.
 */
package app.reservoir

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.model.DpChannel

suspend fun requestDpChannels(stationCode: String): List<DpChannel> {
    val argument = ApiArgument(
        method = "getDpChannelDataByMocd",
        service = "com.ec.ws.service.def.dpsdk.DpsdkCallService",
        args = listOf(stationCode, AreaData.currentUser.userid)
    )
    return ApiServiceLocator.getRsvrApi().getDpChannelList(argument).data.orEmpty()
}
