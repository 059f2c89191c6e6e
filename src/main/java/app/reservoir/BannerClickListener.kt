package app.reservoir

import android.view.View
import app.nav.ActivityLauncher
import com.lannonex.gzfc.ui.JessibucaPlayerAct
import com.lannonex.gzfc.ui.PicturePreviewerActivity
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity
import com.stx.xhb.androidx.XBanner

/**
 * A tap on a reservoir banner item: a video channel (code 1) opens the live player with the
 * station's channels; a picture opens the previewer over all pictures, at the tapped one.
 */
class BannerClickListener(
    private val activity: RsvrDetailActivity,
    private val monm: String,
) : XBanner.OnItemClickListener {

    override fun onItemClick(banner: XBanner, model: Any?, view: View, position: Int) {
        val endpoint = model as ServiceEndpoint?
        if (endpoint != null && endpoint.code == 1) {
            val channels = activity.viewModel.channels
            ActivityLauncher.start(
                activity, JessibucaPlayerAct::class.java,
                "monm" to monm, "channels" to channels?.let { ArrayList(it) }
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val endpoints = (activity.viewModel.endpoints as List<ServiceEndpoint>?).orEmpty()
            val pictures = ArrayList(endpoints.filter { it.code == 2 }.map { it.url })
            // Pictures come first in the banner, so the position is the picture's index.
            val index = position
            ActivityLauncher.start(
                banner.context, PicturePreviewerActivity::class.java,
                "arg_pictures" to pictures, "arg_index" to index
            )
        }
    }
}
