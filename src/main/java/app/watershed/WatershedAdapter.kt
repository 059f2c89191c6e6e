/*
 * Binds each watershed to a list row: name, address, a rainfall figure with its window label, and
 * the warning level text, tinted by level.
 */
package app.watershed

import androidx.core.content.ContextCompat
import app.formatNumber
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.Watershed
import com.wisdomflood_v0.R

class WatershedAdapter(layoutResId: Int, data: MutableList<Watershed>? = null) :
    BaseQuickAdapter<Watershed, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Watershed) {
        // Tries the windows from longest to shortest and falls back to today's value. For example,
        // drp24h 0 and drp12h 3.5 pick the 12-hour label and 3.5, even when a shorter window holds
        // a larger value.
        val pair = if (item.drp24h > 0)
            Pair("24小时", item.drp24h)
        else if (item.drp12h > 0)
            Pair("12小时", item.drp12h)
        else if (item.drp6h > 0)
            Pair("6小时", item.drp6h)
        else if (item.drp3h > 0)
            Pair("3小时", item.drp3h)
        else if (item.drp1h > 0)
            Pair("1小时", item.drp1h)
        else
            Pair("今日", item.curdrp)

        // Level 1 maps to red, 2 to purple and any other value to the normal color. The same color
        // tints both the value and the level text.
        val color = when (item.wlevel) {
            1 -> R.color.warning_red
            2 -> R.color.warning_purple
            else -> R.color.warning_normal
        }

        holder.setText(R.id.name, item.monm)
            .setText(R.id.region, item.address)
            .setText(R.id.contentTV, pair.first)
            .setText(R.id.value, formatNumber(pair.second, 1))
            .setText(R.id.detailTV, item.wlevelChs)
            .setTextColor(R.id.value, ContextCompat.getColor(context, color))
            .setTextColor(R.id.detailTV, ContextCompat.getColor(context, color))
    }
}
