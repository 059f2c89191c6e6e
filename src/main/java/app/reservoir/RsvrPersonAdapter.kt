/*
 * Binds each RsvrPerson item to a row of the given layout, putting its bcrnm, duties and mobphone
 * fields into the name, duty and phone text views.
 */
package app.reservoir

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.RsvrPerson
import com.wisdomflood_v0.R

class RsvrPersonAdapter(layoutResId: Int, data: MutableList<RsvrPerson>? = null) :
    BaseQuickAdapter<RsvrPerson, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RsvrPerson) {
        holder.setText(R.id.name, item.bcrnm)
            .setText(R.id.duty, item.duties)
            .setText(R.id.phone, item.mobphone)
    }
}
