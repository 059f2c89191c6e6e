/*
 * Loads channel data for one code on the IO dispatcher and reports through owner.chartStatus:
 * Loading, then Success or Error, and Complete last.
 */
package app.reservoir

import com.lannonex.gzfc.data.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载通道数据
 */
class SectionImageLoad internal constructor(private val owner: RsvrViewModel, private val channelCode: String) {
    internal suspend operator fun invoke() {
        owner.chartStatus.setStatus(Status.Loading)
        try {
            val channelRes = withContext(Dispatchers.IO) {
                DpChannelDataFetch(channelCode)()
            }
            // A null data list is reported as Success with an empty list rather than as an error.
            owner.chartStatus.setStatus(Status.Success(channelRes.data.orEmpty()))
        } catch (e: Exception) {
            // A null message turns into the text "null" through toString.
            owner.chartStatus.setStatus(Status.Error(e.message.toString()))
        } finally {
            owner.chartStatus.setStatus(Status.Complete)
        }
    }
}
