/*
 * Turns network status events into home-screen UI. Loading shows a popup from loadingLazy, and
 * Complete dismisses that same popup. Message and Failure show a toast. Success fills the popup
 * from menuLazy with the returned TypeObj list and shows it under the search holder.
 */
package app.home

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.TypeObj
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import kotlin.jvm.internal.Lambda

class NetStatusHandler(private val fragment: HomeFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (p1) {
            is NetStatus.Complete -> {
                val popup: BasePopupView = fragment.loadingLazy.value
                // posted to the popup's own handler
                popup.handler.post { popup.dismiss() }
            }
            is NetStatus.Message -> showToast(fragment, p1.msg)
            is NetStatus.Loading -> fragment.loadingLazy.value.show()
            is NetStatus.Failure -> showToast(fragment, p1.error)
            is NetStatus.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1.data as List<TypeObj>
                // The menu gets its data before it is shown, and the popupInfo fields are set
                // before asCustom attaches them to the popup.
                fragment.menuLazy.value.setNewData(list)
                val builder = XPopup.Builder(fragment.requireContext())
                val searchHolder = fragment.binding.searchHolder
                // attach the popup to the search holder, positioned at the bottom
                val info = builder.popupInfo
                info.atView = searchHolder
                info.popupPosition = PopupPosition.Bottom
                info.offsetY = 16
                info.hasShadowBg = true
                val popup: BasePopupView = fragment.menuLazy.value
                builder.asCustom(popup)
                popup.show()
            }
        }
    }
}
