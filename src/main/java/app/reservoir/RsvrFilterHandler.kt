/*
 * Callback for the reservoir list screen whose mode picks one of three jobs: turning a filter
 * selection into refresh parameters, or reporting the result of following or unfollowing a
 * reservoir.
 */
package app.reservoir

import app.AreaData
import app.getResultText
import app.util.showToast
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity
import kotlin.math.pow

/**
 * 水库列表页"筛选 / 添加关注 / 取消关注"统一回调，通过 mode 区分。
 */
class RsvrFilterHandler(private val activity: RsvrListActivity, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val map = p1 as Map<String, List<Int>>
                var code: String
                var dangerous: Int
                var dangerousType: Int
                var reservoirType: Int

                val citySelects = map["区县"]
                // With no district selected the index is -1, getOrNull returns null and the
                // current user's adcd is used instead.
                val adcdId = citySelects?.firstOrNull() ?: -1
                // 多选项按位组合：选中序号 n 记为 2^n
                dangerous = 0
                // Example: selected indexes 0 and 2 give 1 + 4 = 5; a missing or empty list gives
                // 0.
                map["超警戒"]?.forEach { i -> dangerous += 2.0.pow(i).toInt() }
                dangerousType = 0
                map["鉴定安全类别"]?.forEach { i -> dangerousType += 2.0.pow(i).toInt() }
                reservoirType = 0
                map["水库类型"]?.forEach { i -> reservoirType += 2.0.pow(i).toInt() }
                val cityCode = AreaData.getCityAdcds().getOrNull(adcdId)
                code = cityCode?.adcd ?: AreaData.currentUser.adcd
                // reset is passed as true; RsvrListStatusHandler replaces the list instead of
                // appending whenever the view model's reset flag is set.
                activity.rsvrViewModel.refresh(
                    code,
                    dangerous = dangerous,
                    dangerousType = dangerousType,
                    reservoirType = reservoirType,
                    reset = true,
                )
            }
            1 -> {
                val b = p1 as Boolean
                showToast(activity, "添加关注 ${getResultText(b)}")
                // The list is redrawn only when the operation succeeded.
                if (b) activity.rsvrAdapter.notifyDataSetChanged()
            }
            else -> {
                val b = p1 as Boolean
                showToast(activity, "取消关注 ${getResultText(b)}")
                if (b) activity.rsvrAdapter.notifyDataSetChanged()
            }
        }
    }
}
