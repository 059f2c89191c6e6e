/*
 * Runs fetchReservoirCensus on the IO dispatcher, then stores the result's data in
 * viewModel.mutableBrief; any exception is only printed, so the old value stays.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 气象获取 调用-向服务端获取数据
 */
class FetchWeatherAction(private val viewModel: ReportViewModel) {

    suspend fun run() {
        try {
            val result = withContext(Dispatchers.IO) {
                fetchReservoirCensus()
            }
            viewModel.mutableBrief.value = result.data
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
