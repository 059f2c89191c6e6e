package app.home

import com.bumptech.glide.d_2
import com.lannonex.gzfc.data.NetStatus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * Shows the loading popup while the request runs, then opens the result list under the search box.
 */
class FuncObserver(private val owner: FuncFragment) : (NetStatus<List<PatchesRep>?>) -> Unit {

    override fun invoke(status: NetStatus<List<PatchesRep>?>) {
        when (status) {
            is NetStatus.Loading -> owner.loadingPopup.value.show()
            is NetStatus.Complete -> {
                val popup = owner.loadingPopup.value
                // dismiss through the popup's own handler
                popup.handler.post { popup.dismiss() }
            }
            is NetStatus.Failure -> d_2.G(owner, status.error)
            is NetStatus.Message -> d_2.G(owner, status.msg)
            is NetStatus.Success -> {
                val data = status.data
                // The same lazily created view receives each new result before it is shown again.
                owner.lazyHandler.value.setNewData(data)
                val builder = XPopup.Builder(owner.requireContext())
                builder.popupInfo.apply {
                    atView = owner.binding.searchHolder
                    popupPosition = PopupPosition.Bottom
                    offsetY = 16
                    q = true
                }
                // A new builder is made on every success, so each result opens its own popup.
                builder.asCustom(owner.lazyHandler.value).show()
            }
        }
    }
}
