/*
 * Binds each row of the river list from a RiverItem, which the adapter's Any items are cast to. It
 * sets name, region and three formatted readings.
 */
package app.river

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.RiverItem
import com.wisdomflood_v0.R
import app.formatNumber
import app.leftPad

class RiverAdapter(
    layoutResId: Int,
    data: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, o: Any) {
        val item = o as RiverItem
        val level = item.wlevel
        // wlevel 1 selects red and 2 selects purple; any other value, including 0, selects the
        // normal colour.
        val color = when (level) {
            1 -> R.color.warning_red
            2 -> R.color.warning_purple
            else -> R.color.warning_normal
        }
        holder
            .setText(R.id.name, item.monm)
            .setText(R.id.region, item.adnm)
            .setText(R.id.detail1, formatNumber(item.curdrp, 1, "--", 2))
            .setText(R.id.detail2, leftPad(formatNumber(item.curz, 3, "--", 2)))
            .setText(R.id.detail3, leftPad(formatNumber(item.curq, 0, "--", 3)))
            .setTextColorRes(R.id.detail2, color)
    }
}
