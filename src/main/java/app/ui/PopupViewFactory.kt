/*
 * Builds the selection popup for the register screen. Type 0 gives the division popup; any other
 * value, negatives included, gives the organization popup, and each popup gets a listener of the
 * matching kind.
 */
package app.ui

import com.lannonex.gzfc.ui.RegisterActivity
import com.lannonex.gzfc.ui.popup.AdcdPopupView
import com.lannonex.gzfc.ui.popup.OrgPopupView

class PopupViewFactory(private val activity: RegisterActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> AdcdPopupView(activity.activity).apply {
                confirmListener = SelectionConfirmListener(0, activity)
            }

            else -> OrgPopupView(activity.activity).apply {
                confirmListener = SelectionConfirmListener(1, activity)
            }
        }
    }
}
