/*
 * Drives the loading indicator from a network status, and on Success puts the loaded contacts,
 * wrapped as ContactNode, under the organization node the view model marks as selected.
 */
package app.ui

import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Contact
import com.lannonex.gzfc.ui.ContactActivity

class ContactStatusObserver(

    private val activity: ContactActivity

) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val status = o as NetStatus<*>
        if (status is NetStatus.Loading) {
            activity.showLoading()
        } else if (status is NetStatus.Complete) {
            activity.hideLoading()
        } else if (status is NetStatus.Success<*>) {
            val contacts = status.data as Iterable<Contact>
            val list = contacts.map { ContactNode(it) }
            // selectedPosition must index an existing top-level item of contactAdapter.data, or
            // this lookup throws.
            val node = activity.contactAdapter.data[activity.viewModel.selectedPosition]
            activity.contactAdapter.nodeReplaceChildData(node, list)
        }
    }
}
