package app.home

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.TypeObjData
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Lambda

class NetStatusHandler(private val fragment: HomeFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (p1) {
            is NetStatus.Complete -> {
                val popup: BasePopupView = fragment.loadingLazy.value
                // posted to the popup's own handler
                popup.i.post(xa.c_2(0, popup))
            }
            is NetStatus.Message -> com.bumptech.glide.d_2.G(fragment, p1.msg)
            is NetStatus.Loading -> fragment.loadingLazy.value.p()
            is NetStatus.Failure -> com.bumptech.glide.d_2.G(fragment, p1.error)
            is NetStatus.Success<*> -> {
                // This cast is unchecked, so wrong element types surface only when the list is
                // used.
                @Suppress("UNCHECKED_CAST")
                val list = p1.data as List<TypeObjData>
                // The menu gets its new data before it is attached and shown, so it opens with the
                // current list.
                fragment.menuLazy.value.setNewData(list)
                val builder = va.a_2(fragment.requireContext())
                val searchHolder = fragment.binding.searchHolder
                // attach the popup to the search holder, positioned at the bottom
                val info = builder.a as xa.l_2
                info.f = searchHolder
                info.k = ya.b_2.Bottom
                info.r = 16
                info.q = true
                val popup: BasePopupView = fragment.menuLazy.value
                // The popup is attached to the configured builder first, and only then shown.
                builder.d(popup)
                popup.p()
            }
        }
    }
}
