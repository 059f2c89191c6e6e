/*
 * Observer for the reservoir list's load status: it ends the refresh-layout animations, shows
 * failures as a toast and fills the adapter with loaded items.
 */
package app.reservoir

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.RsvrItem
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity

/** 水库列表页加载状态回调。 */
class RsvrListStatusHandler(private val activity: RsvrListActivity) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        when (status) {
            is NetStatus.Complete -> {
                // Both animations are ended because Complete does not say whether a refresh or a
                // load-more was running.
                activity.binding.smartRefreshLayout.finishRefresh()
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
            is NetStatus.Failure -> showToast(activity, status.error)
            is NetStatus.Success<*> -> {
                // The view model's reset flag decides between replacing the whole list and
                // appending a further page.
                if (activity.rsvrViewModel.reset) {
                    activity.rsvrAdapter.setList(status.data as Collection<RsvrItem>)
                } else {
                    activity.rsvrAdapter.addData(status.data as Collection<RsvrItem>)
                }
            }
            else -> {}
        }
    }
}
