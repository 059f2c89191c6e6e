/*
 * Handles RainListActivity callbacks by kind. Kind 0 turns a filter selection map into a fresh
 * station-list load, kind 1 reports adding a follow, and any other kind reports removing one.
 */
package app.rain

import app.util.showToast
import com.lannonex.gzfc.ui.rain.RainListActivity
import app.AreaData
import app.getResultText

class RainListCallbacks(private val activity: RainListActivity, private val kind: Int) : (Any?) -> Unit {

    /**
     * result must not be null, since both branches force-unwrap it. The list is redrawn only when
     * result is true.
     */
    fun showFollowResult(result: Boolean?) {
        when (kind) {
            1 -> {
                showToast(activity, "添加关注 " + getResultText(result!!))
                if (result == true) activity.rainAdapter.notifyDataSetChanged()
            }
            else -> {
                showToast(activity, "取消关注 " + getResultText(result!!))
                if (result == true) activity.rainAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                //区县选择结果按下标取行政区划代码
                //等级选项需要转成级别
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<String, List<Int>>

                // A missing or empty selection yields -1, which getOrNull turns into a fallback to
                // the user's own adcd.
                val areaIndex = map["区县"]?.firstOrNull() ?: -1

                val level = map["降水等级"]?.firstOrNull() ?: -1

                val viewModel = activity.rainViewModel

                val adcd = AreaData.getCityAdcds().getOrNull(areaIndex)?.adcd ?: AreaData.currentUser.adcd

                // Level maps this way: nothing selected (-1) sends 0, option 0 sends 51, and any
                // other option sends 50.
                RainViewModel.refreshData(viewModel, adcd, if (level < 0) 0 else if (level == 0) 51 else 50, null, true, 0)
            }
            else -> showFollowResult(value as Boolean?)
        }
    }
}
