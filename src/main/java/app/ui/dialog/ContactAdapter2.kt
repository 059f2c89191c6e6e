/*
 * Binds each Contact into a list row, filling name and mobile phone, building the description from
 * depart plus title (an empty string when title is null) and always hiding the check view.
 */
package app.ui.dialog

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.Contact
import com.wisdomflood_v0.R

class ContactAdapter2(@LayoutRes layoutResId: Int, data: MutableList<Contact>? = null) :
    BaseQuickAdapter<Contact, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Contact) {
        holder.setText(R.id.name, item.bcrnm)
            .setText(R.id.phone, item.mobphone)
            .setText(R.id.description, item.depart + (item.title?.toString() ?: ""))
            .setGone(R.id.check, true)
    }
}
