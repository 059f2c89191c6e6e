/*
 * Maps each upload NetStatus to UI feedback: toasts for messages and failures, the loading
 * indicator for Loading and Complete, and a success toast followed by closing the activity.
 */
package app.ui

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.UploadActivity

class UploadStatusObserver(private val activity: UploadActivity) : (NetStatus<*>)->Unit {
    override fun invoke(s: NetStatus<*>) {
        if (s is NetStatus.Message) {
            showToast(activity, s.msg)
        } else if (s is NetStatus.Loading) {
            activity.showLoading()
        } else if (s is NetStatus.Complete) {
            activity.hideLoading()
        }else if (s is NetStatus.Failure) {
            showToast(activity, s.error)
        } else if (s is NetStatus.Success<*>) {
            showToast(activity, "上报成功")
            // The screen closes only after a success.
            activity.finish()
        }
    }
}
