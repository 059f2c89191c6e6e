/*
 * Requests a generated rain image for the view model's current rangeDays and selectedAdcd, with a
 * fixed first argument of 1.
 */
package app.rain

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RainImage
import kotlinx.coroutines.CoroutineScope

/**
 * 获取图片
 */
class RainImageFetchJob(private val viewModel: RainViewModel) : suspend (CoroutineScope) -> ApiResult<RainImage> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<RainImage> =
        ApiServiceLocator.getRainApi().generateRainImage(1, viewModel.rangeDays, viewModel.selectedAdcd)
}
