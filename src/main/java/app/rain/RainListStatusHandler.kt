/*
 * Applies list status updates to RainListActivity. Complete closes the refresh header or footer,
 * and Failure shows a toast. Success replaces the adapter's list when the view model's refresh
 * flag is set and appends otherwise. Loading and null are ignored.
 */
package app.rain

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.RainItem
import com.lannonex.gzfc.ui.rain.RainListActivity

//数据更新回调
class RainListStatusHandler(private val activity: RainListActivity) : (NetStatus<List<RainItem>>?) -> Unit {

    override fun invoke(status: NetStatus<List<RainItem>>?) {

        when (status) {
            is NetStatus.Complete -> activity.binding.smartRefreshLayout.closeHeaderOrFooter()
            is NetStatus.Failure -> showToast(activity, status.error)
            is NetStatus.Success -> if (activity.rainViewModel.refresh) activity.rainAdapter.setList(status.data) else activity.rainAdapter.addData(status.data)
            else -> {}
        }
    }
}
