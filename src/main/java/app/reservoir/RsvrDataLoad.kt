/*
 * Loads the next reservoir page through RsvrCollectionFetch on the IO dispatcher. It reports into
 * owner.detailLive: Loading, then Success or Failure, and Complete at the end.
 */
package app.reservoir

import app.isTrue
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取水库数据
 */
class RsvrDataLoad internal constructor(private val owner: RsvrViewModel) {

    suspend operator fun invoke() {
        owner.detailLive.value = NetStatus.Loading
        try {
            val result = withContext(Dispatchers.IO) {
                RsvrCollectionFetch(owner).invoke()
            }
            // Both a true result flag and non-null data are needed. Only then does pageNo advance,
            // so a failed page is asked for again on the next call.
            if (isTrue(result.resflag) && result.data != null) {
                owner.pageNo++
                owner.detailLive.value = NetStatus.Success(result.data)
            } else {
                owner.detailLive.value = NetStatus.Failure("未获取到水库数据")
            }
        } catch (e: Exception) {
            // Falls back to a generic message when the exception carries none.
            owner.detailLive.value = NetStatus.Failure(e.message ?: "获取水库数据失败")
        } finally {
            owner.detailLive.value = NetStatus.Complete
        }
    }
}
