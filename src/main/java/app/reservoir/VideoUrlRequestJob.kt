/*
 * Requests the video URL for a channel by its id, sending an empty id when the channel has none,
 * and returns the raw API result.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.DpChannel

suspend fun requestVideoUrl(channel: DpChannel): ApiResult<String> {
    return ApiServiceLocator.getRsvrApi().getRsvrText(
        ApiArgument(
            method = "getWsUrl",
            service = "com.ec.ws.service.def.video_gy.GyVideoPointService",
            args = listOf(channel.channelid.orEmpty())
        )
    )
}
