/*
 * Reacts to contact-loading status updates by toggling the upload activity's loading indicator and
 * filling its contact popup with nodes built from the loaded contacts.
 */
package app.ui

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Contact
import com.lannonex.gzfc.ui.UploadActivity

class ContactListUpdater(
    private val activity: UploadActivity,
) : (NetStatus<*>) -> Unit {

    override fun invoke(status: NetStatus<*>) {
        if (status is NetStatus.Loading) {
            activity.showLoading()
            return
        }
        if (status is NetStatus.Complete) {
            activity.hideLoading()
            return
        }
        // Other statuses, such as failures, fall through with no effect.
        if (status is NetStatus.Success<*>) {
            // The cast is unchecked, so a non-contact element only throws when passed to the node
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val data = status.data as Iterable<Contact>
            val nodes = data.map(::ContactNode)
            activity.contactPopupView.replaceNodeChildren(nodes)
        }
    }

}
