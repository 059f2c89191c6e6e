package app.ui

import com.bumptech.glide.d_2
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.UploadActivity

/**
 * Status types not handled below are ignored.
 */
class UploadStatusObserver(private val activity: UploadActivity) : (NetStatus)->Unit {
    override fun invoke(s: NetStatus) {
        if (s is NetStatus.Message) {
            d_2.F(activity, s.msg)
        } else if (s is NetStatus.Loading) {
            activity.hideLoading()
        } else if (s is NetStatus.Complete) {
            activity.showLoading()
        }else if (s is NetStatus.Failure) {
            // Failure and Message only show text and keep the screen open.
            d_2.F(activity, s.error)
        } else if (s is NetStatus.Success<*>) {
            d_2.F(activity, "上报成功")
            // Only Success closes the screen, after its message is shown.
            activity.finish()
        }
    }
}
