/*
 * Binds each HomeCollect item to one row of a BaseQuickAdapter list by copying its name, adnm,
 * head and detail into the row's four text views; the caller picks the row layout through
 * layoutResId.
 */
package app.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.HomeCollect
import com.wisdomflood_v0.R

class CollectAdapter(layoutResId: Int, data: MutableList<HomeCollect>? = null) :
    BaseQuickAdapter<HomeCollect, BaseViewHolder>(layoutResId, data) {
    companion object{
        val viewType = 0
    }

    override fun convert(holder: BaseViewHolder, item: HomeCollect) {
        holder.run {
            setText(R.id.name, item.name)
            setText(R.id.region, item.adnm)
            setText(R.id.head, item.head)
            setText(R.id.detail, item.detail)
        }
    }
}
