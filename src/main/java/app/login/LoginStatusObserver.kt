package app.login

import android.app.Activity
import app.util.showToast
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.ui.login.LoginActivity

/**
 * Observer that processes [Status] changes to drive login UI feedback.
 *
 * Shows the loading indicator while loading, hides it on complete,
 * shows a toast for errors, and finishes the activity with
 * [Activity.RESULT_OK] on success.
 *
 * @param activity The [LoginActivity] instance for UI operations
 */
class LoginStatusObserver(private val activity: LoginActivity) : (Status) -> Unit {
    /**
     * Only these four statuses are handled; any other status is ignored without effect.
     */
    override fun invoke(status: Status) {
        if (status is Status.Loading) {
            activity.showLoading()
        } else if (status is Status.Complete) {
            activity.hideLoading()
        } else if (status is Status.Error) {
            showToast(activity, status.error)
        } else if (status is Status.Success<*>) {
            // The result is set before finish() so the caller receives RESULT_OK. The success
            // payload is never read, so any Success closes the screen.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
