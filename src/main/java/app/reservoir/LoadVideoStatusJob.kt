/*
 * Fetches one channel's video URL on the IO dispatcher and publishes the result through
 * stationsStatus. Loading comes first, then Success with the URL, or Error when the URL is null or
 * blank or the request throws, and Complete comes last in every case.
 */
package app.reservoir

import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.model.DpChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVideoStatus(viewModel: RiverViewModel, channel: DpChannel) {
    try {
        viewModel.stationsStatus.setStatus(Status.Loading)
        val result = withContext(Dispatchers.IO) { requestVideoUrl(channel) }
        if (result.data.isNullOrBlank()) {
            viewModel.stationsStatus.setStatus(Status.Error("未获取到视频信息"))
        } else {
            viewModel.stationsStatus.setStatus(Status.Success(data = result.data))
        }
    } catch (e: Exception) {
        viewModel.stationsStatus.setStatus(Status.Error(e.message.toString()))
    } finally {
        viewModel.stationsStatus.setStatus(Status.Complete)
    }
}
