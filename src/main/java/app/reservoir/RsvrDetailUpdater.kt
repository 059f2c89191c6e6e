/*
 * Observer callback for the reservoir detail screen; the kind fixed at construction decides how
 * the untyped value is cast and which part of the activity it updates.
 */
package app.reservoir

import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.model.RsvrBase
import com.lannonex.gzfc.data.model.RsvrDangerous
import com.lannonex.gzfc.data.model.RsvrDetail
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity
import com.stx.xhb.androidx.transformers.Transformer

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
                // The transformer is set on every call, even when the status turns out not to be
                // Success.
                banner.setPageTransformer(Transformer.Default)
                // Loading, Error and any other status leave the banner data untouched.
                if (p1 !is Status.Success<*>) return
                var banners = p1.data as List<ServiceEndpoint>?
                if (banners == null) banners = ArrayList()
                // An empty list shows the placeholder.
                banner.setBannerData(banners)
            }
            1 -> {
                // A null detail is ignored and the layout keeps its current content.
                val detail = p1 as RsvrDetail?
                if (detail != null) {
                    activity.setupDetailLayout(detail)
                }
            }
            else -> {
                val pair = p1 as Pair<RsvrBase, RsvrDangerous>?
                val base = pair?.first
                // Only a non-null pair with a non-null base updates the layout; the danger part is
                // passed on as it is.
                if (pair != null && base != null) {
                    activity.setupBaseLayout(base, pair.second)
                }
            }
        }
    }
}
