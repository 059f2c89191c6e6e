package app.reservoir

import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wisdomflood_v0.R

/**
 * 单行列表
 */
class SimpleTextAdapter constructor(
    layoutResId: Int,
    list: MutableList<BaseInfo>? = null

) : BaseQuickAdapter<BaseInfo, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: BaseInfo) {
        val view = holder.getView<SuperTextView>(R.id.item)
        // The label goes on the left and the detail on the right of every row.
        view.setLeftString(item.label)
        view.setRightString(item.detail)
    }
}
