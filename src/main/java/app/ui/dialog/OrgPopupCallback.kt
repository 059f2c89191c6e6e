/*
 * Forwards a numeric callback argument as a position to one of four OrgPopupView update levels:
 * modes 0, 1 and 2 pick levels 1 to 3, and any other mode picks level 4.
 */
package app.ui.dialog

import com.lannonex.gzfc.ui.popup.OrgPopupView

class OrgPopupCallback(private val view: OrgPopupView, private val items: List<*>, private val mode: Int) :
    Function1<Any?, Unit> {

    fun dispatch(position: Int) {
        when (mode) {
            0 -> OrgPopupView.updateLevel1(view, items, position, 2)
            1 -> OrgPopupView.updateLevel2(view, items, position, 2)
            2 -> OrgPopupView.updateLevel3(view, items, position, 2)
            else -> OrgPopupView.updateLevel4(view, items, position, 2)
        }
    }

    override fun invoke(target: Any?) {
        dispatch((target as Number).toInt())
    }
}
