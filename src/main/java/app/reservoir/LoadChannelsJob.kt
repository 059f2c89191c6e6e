/*
 * Loads a station's picture URLs and its channel list at the same time, stores the channels and a
 * combined endpoint list on the view model, and reports progress through detailStatus. Both
 * requests start with async before either is awaited, so they run in parallel. chartStatus gets
 * the raw channels. A failure in either request ends in an Error status, and the finally block
 * still sets Complete last.
 */
package app.reservoir

import com.lannonex.gzfc.data.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun loadChannels(scope: CoroutineScope, viewModel: RiverViewModel, stationCode: String) {
    try {
        viewModel.detailStatus.setStatus(Status.Loading)
        val pictureUrlDeferred = scope.async { requestPictureUrl(stationCode) }
        val dpChannelsDeferred = scope.async { requestDpChannels(stationCode) }
        val pictureUrl = pictureUrlDeferred.await()
        val dpChannels = dpChannelsDeferred.await()
        viewModel.channels = dpChannels
        viewModel.chartStatus.setStatus(Status.Success(data = dpChannels))
        // Pictures first, then the video channels of source type 1
        val list =
            pictureUrl.data?.map { ServiceEndpoint(2, it, null) }.orEmpty() +
                dpChannels.filter { it.sourcetype == 1 }
                    .map {
                        // Two picture URLs plus channels of source types 1 and 2 give three
                        // endpoints: two of kind 2, then one of kind 1. The channel's name falls
                        // back to its device name.
                        ServiceEndpoint(
                            1,
                            it.videoUrl,
                            it.channelname ?: it.devicename
                        )
                    }
        viewModel.endpoints = list
        viewModel.detailStatus.setStatus(Status.Success(data = list))
    } catch (e: Exception) {
        viewModel.detailStatus.setStatus(Status.Error(e.message.toString()))
    } finally {
        viewModel.detailStatus.setStatus(Status.Complete)
    }
}
