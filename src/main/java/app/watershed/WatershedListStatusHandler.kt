/*
 * Applies list-loading statuses to the watershed list screen. Data replaces the adapter list on
 * refresh or is appended when loading more, completion stops both refresh indicators, and a
 * failure shows a toast.
 */
package app.watershed

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Watershed
import com.lannonex.gzfc.ui.watershed.WatershedListActivity
import app.util.showToast

class WatershedListStatusHandler(private val activity: WatershedListActivity) : (NetStatus<List<Watershed>>) -> Unit {
    override fun invoke(status: NetStatus<List<Watershed>>) {
        when (status) {
            is NetStatus.Loading -> {}
            is NetStatus.Success -> {
                if (activity.watershedViewModel.isRefresh) activity.watershedAdapter.setList(status.data)
                else activity.watershedAdapter.addData(status.data)
            }
            is NetStatus.Complete -> {
                // Both finishers run on every completion, whichever of refresh or load-more
                // started the request.
                with(activity.binding.smartRefreshLayout) {
                    this.finishRefresh()
                    finishLoadMore()
                }
            }
            is NetStatus.Failure -> showToast(activity, status.error)
            else -> {}
        }
    }
}
