/*
 * Routes player status updates to the activity: loading toggles the indicator, errors become
 * toasts, and a successful result goes to the player view's playVideo handler.
 */
package app.ui

import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.ui.JessibucaPlayerAct

class PlayerStatusHandler(
    private val activity: JessibucaPlayerAct,
) : (Any?) -> Unit {

    override fun invoke(status: Any?) {
        if (status == Status.Complete) {
            activity.hideLoading()
            return
        }
        if (status == Status.Loading) {
            activity.showLoading()
            return
        }
        if (status is Status.Error) {
            app.util.showToast(activity, status.error)
            return
        }
        // A non-null payload that is not a String makes this cast throw.
        if (status is Status.Success<*>) {
            val data = status.data as String?
            activity.binding.player.callHandler("playVideo", data, IndexedStringCallback(1))
        }
    }

}
