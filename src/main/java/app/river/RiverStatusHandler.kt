/*
 * Applies load statuses from the river view model to the list screen. Success data replaces or
 * extends the adapter's list, Failure shows its error, and Complete stops the pull-to-refresh
 * indicators.
 */
package app.river

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.river.RiverListActivity
import kotlin.jvm.internal.Lambda

internal class RiverStatusHandler(private val activity: RiverListActivity) : Lambda<Unit>(1), (Any?) -> Unit {
	override fun invoke(o: Any?) {
		val status = o as NetStatus<*>
		if(status is NetStatus.Success<*>){
			// With refresh set, the list is replaced; otherwise the new page is appended.
			if(activity.riverViewModel.refresh) {
				activity.riverAdapter.setList(status.data as Collection<Any>)
			} else {
				activity.riverAdapter.addData(status.data as Collection<Any>)
			}
		} else if(status is NetStatus.Failure){
			showToast(activity, status.error)
		}
		else if(status is NetStatus.Complete){
			// Both finish calls run so that either a refresh or a load-more gesture is ended.
			activity.binding.smartRefreshLayout.finishRefresh()
			activity.binding.smartRefreshLayout.finishLoadMore()
		}
		return Unit
	}
}
