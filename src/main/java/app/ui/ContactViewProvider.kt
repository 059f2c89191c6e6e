/*
 * Type 0 builds the contact tree adapter from organizations flagged isNew, each wrapped as an
 * OrganizationNode. Any other type builds the screen-wide search popup, whose clicks go to a
 * ContactEventHandler of kind 1.
 */
package app.ui

import app.AreaData
import app.screenWidth
import com.lannonex.gzfc.ui.ContactActivity
import com.lannonex.gzfc.ui.ContactAdapter
import com.lannonex.gzfc.ui.popup.ContactSearchAttachPopupView

class ContactViewProvider(val holder2: ContactActivity, val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> {
            // Only organizations with isNew become root rows, so an empty filter gives an adapter
            // with no rows.
            val root = AreaData.organizations.filter { it.isNew }

            ContactAdapter(
                holder2.viewModel, root.map { OrganizationNode(it) }.toMutableList(), false
            )
        }

        else -> {
            ContactSearchAttachPopupView(holder2.activity, screenWidth).apply {
                clickListener = (
                    ContactEventHandler(
                        holder2, 1
                    )
                )
            }
        }
    }
}
