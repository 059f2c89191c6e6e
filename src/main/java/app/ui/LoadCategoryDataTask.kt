/*
 * Loads the stations of one monitoring type and reports progress through viewModel.statusLive:
 * Loading first, then Success with the filtered list or Failure, and Complete last in every case.
 */
package app.ui

import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.MonitorObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载站点
 */
class LoadCategoryDataTask(private val viewModel: MapViewModel, private val type:String, private val name: String) {
    suspend operator fun invoke() {
        try {
            try {
                viewModel.statusLive.value = NetStatus.Loading
                // The network call runs on the IO dispatcher, and statusLive is only set after the
                // call returns.
                val res=withContext(Dispatchers.IO) { MonitorByTypeCall(type)() } as ApiResult<*>
                // Only the objects whose name holds name are kept: all of them when name is empty.
                val data = (res.data as List<*>?)?.filter { name in (it as MonitorObject).monm }
                // A null response list and an empty filter result both report the same failure.
                if (data.isNullOrEmpty()) {
                    viewModel.statusLive.value = NetStatus.Failure("未获取到站点数据")
                    return
                }
                viewModel.statusLive.value = NetStatus.Success(data)
            } catch (e: Exception) {
                viewModel.statusLive.value = NetStatus.Failure(e.message ?: "获取站点数据出错，请稍后再试")
            }
        } finally {
            // This also runs after the early return above, so Complete always follows Failure.
            viewModel.statusLive.value = NetStatus.Complete
        }
    }
}
