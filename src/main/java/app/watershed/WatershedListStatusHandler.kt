package app.watershed

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Watershed
import com.lannonex.gzfc.ui.watershed.WatershedListActivity

class WatershedListStatusHandler(private val activity: WatershedListActivity) : (NetStatus<List<Watershed>>) -> Unit {
    override fun invoke(status: NetStatus<List<Watershed>>) {
        when (status) {
            is NetStatus.Loading -> {}
            is NetStatus.Success -> {
                if (activity.watershedViewModel.isRefresh) activity.watershedAdapter.setList(status.data)
                else activity.watershedAdapter.addData(status.data)
            }
            is NetStatus.Complete -> {
                with(activity.binding.smartRefreshLayout) {
                    this.r()
                    q(
                        Math.min(
                            Math.max(
                                0,
                                300 - (System.currentTimeMillis() - f1).toInt()
                            ),
                            300
                        ) shl 16,
                        false
                    )
                }
            }
            is NetStatus.Failure -> com.bumptech.glide.d_2.F(activity, status.error)
        }
    }
}
