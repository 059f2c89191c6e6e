package app.reservoir

import com.bumptech.glide.d_2
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity

/** 水库列表页加载状态回调。 */
class RsvrListStatusHandler(private val activity: RsvrListActivity) : (NetStatus?) -> Unit {
    override fun invoke(status: NetStatus?) {
        when (status) {
            is NetStatus.Complete -> activity.binding.smartRefreshLayout.p()
            is NetStatus.Failure -> d_2.F(activity, status.error)
            is NetStatus.Success -> {
                // reset chooses between replacing the adapter's items and appending to them.
                if (activity.rsvrViewModel.reset) {
                    // The cast is unchecked; a payload that is not a collection throws here.
                    activity.rsvrAdapter.setList(status.data as Collection<Any?>)
                } else {
                    activity.rsvrAdapter.addData(status.data as Collection<Any?>)
                }
            }
            else -> {}
        }
    }
}
