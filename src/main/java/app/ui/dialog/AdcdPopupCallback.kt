/*
 * Turns a numeric callback argument into a popup selection: mode 0 calls selectLevel1, any other
 * mode selectLevel2, and a non-Number argument fails the cast.
 */
package app.ui.dialog

import com.lannonex.gzfc.ui.popup.AdcdPopupView

class AdcdPopupCallback(
    private val view: AdcdPopupView,
    private val items: List<*>,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> AdcdPopupView.selectLevel1(view, items, (target as Number).toInt(), 2)
            else -> AdcdPopupView.selectLevel2(view, items, (target as Number).toInt(), 2)
        }
    }
}
