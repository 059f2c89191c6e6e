package app.login

import app.util.showToast
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.ui.login.LoginActivity

/**
 * Observer that shows a toast for [Status.Error] values;
 * other statuses are ignored.
 *
 * @param activity The [LoginActivity] instance for displaying toast messages
 */
class LoginErrorObserver(private val activity: LoginActivity) : (Status) -> Unit {
    override fun invoke(status: Status) {
        // Only errors reach the user here. Loading and success states are left to other observers.
        when (status) {
            is Status.Error -> showToast(activity, status.error)
            else -> {}
        }
    }
}
