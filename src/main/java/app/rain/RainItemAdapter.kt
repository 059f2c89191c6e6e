/*
 * Binds each RainItem to a list row showing station and area names and three formatted rainfall
 * values, with the first value colored as a warning.
 */
package app.rain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.RainItem
import com.wisdomflood_v0.R
import app.formatNumber
import app.leftPad

/**
 * 雨情站列表适配器
 */
class RainItemAdapter(layoutResId: Int, data: MutableList<RainItem>?) : BaseQuickAdapter<RainItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RainItem) {

        // A null curdrp counts as 0, and red applies only above 50.0, so exactly 50 stays blue.
        val color = if ((item.curdrp ?: 0.0) > 50.0) R.color.warning_red else R.color.warning_blue

        // Only detail3 gets the " mm" suffix, which is appended before leftPad.
        holder.setText(R.id.name, item.monm).setText(R.id.region, item.adnm)
                .setText(R.id.detail1, formatNumber(item.curdrp, 1, "--", 2))
                .setText(R.id.detail2, leftPad(formatNumber(item.fordrp, 1, "--", 2)))
                .setText(R.id.detail3, leftPad(formatNumber(item.nerdrp, 1, "--", 2) + " mm"))
                .setTextColorRes(R.id.detail1, color)
    }
}
