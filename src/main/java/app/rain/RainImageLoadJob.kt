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
            val days = viewModel.rangeDays
            val adcd = viewModel.selectedAdcd
            val data = scope.async(block = RainImageFetchJob(viewModel)).await().data
            // An answer to a tab the user has since left is dropped, so the last tab's image wins.
            if (data != null && days == viewModel.rangeDays && adcd == viewModel.selectedAdcd) viewModel.mutableLoading.postValue(data)
        } catch (e: Exception) {
            // 加载失败时不做处理
        }
    }
}
