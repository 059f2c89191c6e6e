package app.ui

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.RegisterActivity

fun registerResultObserver(activity: RegisterActivity): (NetStatus) -> Unit = {
    when {
        // Loading and Complete are matched by equality, not by type.
        it == NetStatus.Loading -> activity.hideLoading()
        it == NetStatus.Complete -> activity.showLoading()
        it is NetStatus.Success -> {
            activity.showToast("注册成功，请登录")
            // Registration success ends this screen.
            activity.finish()
        }
        it is NetStatus.Failure -> activity.showToast(it.error)
        else -> Unit
    }
}
