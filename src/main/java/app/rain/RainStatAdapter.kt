/*
 * Binds each RainCell to a row showing its one-based position, its time and its drop.
 */
package app.rain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wisdomflood_v0.R

/**
 * 带序号的雨量列表适配器
 */
class RainStatAdapter(layoutResId: Int, data: MutableList<RainCell>?) : BaseQuickAdapter<RainCell, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RainCell) {
        // bindingAdapterPosition is zero-based, so the first row shows 1.
        holder.setText(R.id.left, (holder.bindingAdapterPosition + 1).toString()).setText(R.id.center, item.time).setText(R.id.right, item.drop)
    }
}
