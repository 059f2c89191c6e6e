/*
 * Turns network status updates for a list of TypeObj into UI on a FuncFragment. Loading shows the
 * fragment's lazily created loading popup, Complete dismisses it, and Failure and Message show
 * toasts. Success loads the list into the fragment's lazyHandler popup and shows it anchored below
 * the search holder; other statuses are ignored.
 */
package app.home

import app.util.showToast
import com.lannonex.gzfc.data.model.TypeObj
import com.lannonex.gzfc.data.NetStatus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

class FuncObserver(private val owner: FuncFragment) : (NetStatus<List<TypeObj>?>) -> Unit {

    override fun invoke(status: NetStatus<List<TypeObj>?>) {
        when (status) {
            is NetStatus.Loading -> owner.loadingLazy.value.show()
            is NetStatus.Complete -> {
                // Reading loadingLazy.value here creates the popup if Loading never arrived, so
                // dismiss always has an instance.
                val popup = owner.loadingLazy.value
                // dismiss through the popup's own handler
                popup.handler.post { popup.dismiss() }
            }
            is NetStatus.Failure -> showToast(owner, status.error)
            is NetStatus.Message -> showToast(owner, status.msg)
            is NetStatus.Success -> {
                val data = status.data
                // The new list is set before show, so the popup opens with the fresh items; each
                // Success builds a new Builder around the same popup instance.
                owner.lazyHandler.value.setNewData(data)
                val builder = XPopup.Builder(owner.requireContext())
                builder.popupInfo.apply {
                    atView = owner.binding.searchHolder
                    popupPosition = PopupPosition.Bottom
                    offsetY = 16
                    hasShadowBg = true
                }
                builder.asCustom(owner.lazyHandler.value).show()
            }
            else -> {}
        }
    }
}
