package app.reservoir

import android.view.View
import android.widget.ImageView
import coil.load
import com.stx.xhb.androidx.XBanner
import com.wisdomflood_v0.R

/**
 * Fills a reservoir banner item: a picture (code 2) is loaded from its URL, a video channel
 * (code 1) shows a play sign.
 */
class BannerImageLoader : XBanner.XBannerAdapter {
    override fun loadBanner(banner: XBanner, model: Any?, view: View, position: Int) {
        val endpoint = model as ServiceEndpoint
        val image = view as ImageView
        if (endpoint.code == 1) {
            image.setImageResource(android.R.drawable.ic_media_play)
        } else {
            image.load(endpoint.url) { placeholder(R.drawable.image_placeholder) }
        }
    }
}
