package app.reservoir

import com.lannonex.gzfc.data.model.RsvrBase
import com.lannonex.gzfc.data.model.RsvrDangerous
import com.lannonex.gzfc.data.model.RsvrDetail
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity
import widget.PageTransformer

/**
 * 水库详情页观察回调，通过 kind 区分：
 *  - 0 → Banner
 *  - 1 → 详情
 *  - 其他 → 基本信息 + 险情
 */
class RsvrDetailUpdater(private val activity: RsvrDetailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val banner = activity.binding.banner
                banner.W = PageTransformer()
                var banners = p1 as List<String>?
                if (banners == null) banners = ArrayList()
                if (banners.isEmpty()) {
                    banner.l = false
                    banner.M = false
                }
                if (!banner.R && banners.size < 3) {
                    banner.M = false
                }
                banner.j = banners
                // k is true only for exactly one item, so an empty list gives false.
                banner.k = banners.size == 1
                banner.e()
                banner.f()
                if (banners.isNotEmpty()) {
                    val emptyView = banner.L
                    // L is removed only while it is still this banner's child, then cleared so it
                    // is never removed twice.
                    if (emptyView != null && banner == emptyView.parent) {
                        banner.removeView(banner.L)
                        banner.L = null
                    }
                } else {
                    banner.i()
                }
            }
            1 -> {
                // A null detail is ignored and the current layout stays as it is.
                val detail = p1 as RsvrDetail?
                if (detail != null) {
                    activity.setupDetailLayout(detail)
                }
            }
            else -> {
                // Only the pair and its first element are null-checked; a missing base skips the
                // layout.
                val pair = p1 as Pair<RsvrBase, RsvrDangerous>?
                val base = pair?.first
                if (pair != null && base != null) {
                    activity.setupBaseLayout(base, pair.second)
                }
            }
        }
    }
}
