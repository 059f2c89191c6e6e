/*
 * Loads the collected station list into viewModel.mutableItems as a status sequence of Loading,
 * then Success or Failure, then Complete. The request runs on the IO dispatcher, while every
 * status write stays in the caller's context.
 */
package app.rain

import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.isTrue

/**
 * 加载收藏雨量站列表
 */
class CollectionLoadJob(private val viewModel: RainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.mutableItems.value = NetStatus.Loading

            val result = withContext(Dispatchers.IO, CollectionListFetchJob(viewModel))
            // Only a true resflag with non-null data counts as success.
            if (isTrue(result.resflag) && result.data != null) {
                // rangeType advances only on success, so a failed load repeats the same request
                // next time.
                viewModel.rangeType++
                viewModel.mutableItems.value = NetStatus.Success(result.data!!)
            } else {
                viewModel.mutableItems.value = NetStatus.Failure("未获取到雨量站数据")
            }
        } catch (e: Exception) {
            // Any thrown exception becomes a Failure carrying its message, or fixed text when the
            // message is null.
            viewModel.mutableItems.value = NetStatus.Failure(e.message ?: "获取雨量站数据失败")
        } finally {
            // Complete is posted last in every case, which RainListStatusHandler uses to close the
            // refresh header or footer.
            viewModel.mutableItems.value = NetStatus.Complete
        }
    }
}
