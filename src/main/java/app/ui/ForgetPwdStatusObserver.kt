/*
 * Turns each NetStatus update from the password-reset request into screen feedback. Loading and
 * Complete show and hide the loading indicator, Failure and Message show a toast, and Success
 * shows a toast before the screen closes.
 */
package app.ui

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.ForgetPwdActivity

class ForgetPwdStatusObserver(private val activity: ForgetPwdActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (it) {
            is NetStatus.Loading -> activity.showLoading()
            is NetStatus.Complete -> activity.hideLoading()
            is NetStatus.Success<*> -> {
                showToast(activity, "重置密码成功");
                activity.finish()
            }

            is NetStatus.Failure -> showToast(activity, it.error)
            is NetStatus.Message -> showToast(activity, it.msg)
            else -> {}
        }
    }
}
