package app.rain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 加载雨情图片
 */
class RainImageLoadJob(private val viewModel: RainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any failure, including a null body, leaves the previous image in place.
            val data = scope.async(block = RainImageFetchJob(viewModel)).await().data
            if (data != null) viewModel.mutableLoading.postValue(data)
        } catch (e: Exception) {
            // 加载失败时不做处理
        }
    }
}
