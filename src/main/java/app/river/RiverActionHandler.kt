/*
 * Reacts to a river-list event in one of three ways, picked by the index given at construction. A
 * filter map from the selection UI triggers a refreshed reload through the activity's view model.
 * A Boolean follow or unfollow result produces a toast and, on success, a redraw of the list
 * adapter.
 */
package app.river

import app.util.showToast
import com.lannonex.gzfc.ui.river.RiverListActivity
import kotlin.jvm.internal.Lambda
import app.AreaData
import app.getResultText

// index 0: filter selection; 1: follow result; otherwise: unfollow result
internal class RiverActionHandler(
    private val activity: RiverListActivity,
    private val index: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                val map = o as Map<String, List<Int>>
                // A missing key or an empty list yields -1, which later means no selection.
                val districtIndex = map["区县"]?.firstOrNull() ?: -1
                val alarmIndex = map["超警戒"]?.firstOrNull() ?: -1
                // getOrNull returns null for -1 or any out-of-range index, so the current user's
                // adcd is used in that case.
                val adcd = AreaData.getCityAdcds().getOrNull(districtIndex)?.adcd ?: AreaData.currentUser.adcd
                // No alarm choice maps to type 0, the first option (index 0) to type 2, and any
                // later option to type 1; for example, alarmIndex 1 gives type 1.
                val type = if (alarmIndex < 0) 0 else if (alarmIndex == 0) 2 else 1
                activity.riverViewModel.load(adcd = adcd, type = type, refresh = true)
            }
            1 -> {
                val result = o as Boolean
                handleFollowResult(result)
            }
            else -> {
                val result = o as Boolean
                handleFollowResult(result)
            }
        }
		return Unit
    }
    
    /**
     * Only the toast prefix depends on index: 1 means add, anything else means remove. The list is
     * redrawn only when the result is true.
     */
    private fun handleFollowResult(result: Boolean) {
        when (index) {
            1 -> {
                showToast(activity, "添加关注 " + getResultText(result))
                if(result) {
                    activity.riverAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                showToast(activity, "取消关注 " + getResultText(result))
                if(result) {
                    activity.riverAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
