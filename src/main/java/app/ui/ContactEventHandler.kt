/*
 * Serves as one of two callbacks for ContactActivity, chosen by kind: 0 reacts to the load status
 * of the organization list, and any other kind dials the contact it is given.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import app.AreaData
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Contact
import com.lannonex.gzfc.data.model.Organization
import com.lannonex.gzfc.ui.ContactActivity

class ContactEventHandler(

    private val activity: ContactActivity,

    private val kind: Int

) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val status = o as NetStatus<*>
                if (status is NetStatus.Complete) {
                    activity.binding.smartRefreshLayout.finishRefresh()
                } else if (status is NetStatus.Success<*>) {
                    // The Success payload is not read: the list is rebuilt from
                    // AreaData.organizations and keeps only entries with isNew set, so it shows
                    // whatever AreaData holds when this runs.
                    val organizations = AreaData.organizations
                    val list = ArrayList<Organization>()
                    for (item in organizations) {
                        if ((item as Organization).isNew) {
                            list.add(item)
                        }
                    }
                    val adapter = activity.contactAdapter
                    val list1 = list.map { OrganizationNode(it) }
                    adapter.setList(list1)
                }
            }
            else -> {
                val contact = o as Contact
                // The DIAL action opens the dialer with mobphone filled in and does not place the
                // call itself.
                activity.startActivity(Intent("android.intent.action.DIAL").setData(Uri.parse("tel:" + contact.mobphone)))
            }
        }
    }
}
