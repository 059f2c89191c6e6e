/*
 * Fetches reservoir data for one station code on the IO dispatcher and stores it in reservoirLive
 * when present. Failures are logged instead of thrown.
 */
package app.ui

import com.lannonex.gzfc.data.model.MOInfoRsvr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * 水库数据加载模块
 * 负责从服务端获取水库实时数据
 */
class ReservoirDataLoader(private val viewModel: MapViewModel, private val code: String) {

    /**
     * 加载水库实时数据
     */
    suspend fun load() {
        try {
            val info: MOInfoRsvr? = withContext(Dispatchers.IO) { RealReservoirDataRequest(code).load() }.data
            if (info != null) {
                // Null data leaves reservoirLive unchanged.
                viewModel.reservoirLive.value = info
            }
        } catch (e: Exception) {
            // A null exception message is logged as an empty string.
            ErrorLogger.log(e, e.message ?: "")
        }
    }


}
