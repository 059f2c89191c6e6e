/*
 * Fetches river data for one station code on the IO dispatcher and stores it in riverLive when the
 * response carries data. Other failures are logged with a fixed message.
 */
package app.ui

import com.lannonex.gzfc.data.model.MOInfoRiver
import logging.ErrorLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 河道数据加载模块
 * 负责从服务端获取河道实时数据
 */
class RiverDataLoader(private val viewModel: MapViewModel, private val code: String) {
    
    /**
     * 加载河道实时数据
     */
    suspend fun load() {
        try {
            val riverInfo: MOInfoRiver? = withContext(Dispatchers.IO) { RealRiverDataRequest(code).load() }.data
            if (riverInfo != null) {
                viewModel.riverLive.value = riverInfo
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the caller's coroutine stop instead of treating
            // cancellation as a failed load.
            if (e is CancellationException) throw e
            // 加载失败时记录日志
            ErrorLogger.log(e, "river data load failed")
        }
    }
}
