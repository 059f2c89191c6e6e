/*
 * Binds each reservoir row: it sets the name and area, writes three readings formatted by
 * formatNumber, and colours the second reading by warning level.
 */
package app.reservoir

import app.formatNumber
import app.leftPad
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.RsvrItem
import com.wisdomflood_v0.R

/**
 * 水库
 */
class RsvrItemAdapter constructor(
    layoutResId: Int,
    lists: MutableList<RsvrItem>? = null,

) :
    BaseQuickAdapter<RsvrItem, BaseViewHolder>(layoutResId, lists) {

    override fun convert(holder: BaseViewHolder, item: RsvrItem) {
        // Levels 1 and 2 share red, 3 is purple and 4 is blue; any other value, such as 0, uses
        // the normal colour.
        val warningColor = when (item.wlevel) {
            1, 2 -> R.color.warning_red
            3 -> R.color.warning_purple
            4 -> R.color.warning_blue
            else -> R.color.warning_normal
        }
        // The three readings pass different number arguments to formatNumber and all fall back to
        // "--". Only the second and third are passed through leftPad.
        holder
            .setText(R.id.name, item.monm) //名称
            .setText(R.id.region, item.adnm) //区域信息
            .setText(R.id.detail1, formatNumber(item.curdrp, 1, "--", 2))
            .setText(R.id.detail2, leftPad(formatNumber(item.curz, 3, "--", 2)))
            .setText(R.id.detail3, leftPad(formatNumber(item.curw, 0, "--", 3)))
            .setTextColorRes(R.id.detail2, warningColor)
    }

}
