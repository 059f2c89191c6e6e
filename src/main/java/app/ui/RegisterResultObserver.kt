/*
 * Produces the registration screen's observer, which maps each NetStatus to loading, toast or
 * close actions.
 */
package app.ui

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.RegisterActivity

fun registerResultObserver(activity: RegisterActivity): (NetStatus<*>) -> Unit = {
    when {
        it == NetStatus.Loading -> activity.showLoading()
        it == NetStatus.Complete -> activity.hideLoading()
        // After a successful registration, the screen shows a toast and finishes, returning the
        // user to login; Message and other states are ignored.
        it is NetStatus.Success<*> -> {
            showToast(activity, "注册成功，请登录")
            activity.finish()
        }
        it is NetStatus.Failure -> showToast(activity, it.error)
        else -> Unit
    }
}
