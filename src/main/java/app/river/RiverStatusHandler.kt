package app.river

import com.bumptech.glide.d_2
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.river.RiverListActivity
import kotlin.jvm.internal.Lambda

internal class RiverStatusHandler(private val activity: RiverListActivity) : Lambda<Any?>(1), (Any?) -> Any? {
	override fun invoke(o: Any?): Any? {
		val status = o as NetStatus
		// A refresh replaces the list; otherwise the new page is appended. Other statuses are
		// ignored.
		if(status is NetStatus.Success<*>){
			if(activity.riverViewModel.refresh) {
				activity.riverAdapter.setList(status.data as Collection<Any>)
			} else {
				activity.riverAdapter.addData(status.data as Collection<Any>)
			}
		} else if(status is NetStatus.Failure){
			d_2.F(activity, status.error)
		}
		else if(status is NetStatus.Complete){
			activity.binding.smartRefreshLayout.p()
		}
		return Unit
	}
}
