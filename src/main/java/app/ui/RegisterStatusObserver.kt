/*
 * Produces an observer for RegisterActivity that drives its loading indicator from NetStatus.
 */
package app.ui

import app.AreaData
import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.RegisterActivity

fun registerStatusObserver(activity: RegisterActivity): (NetStatus<*>) -> Unit = {
    when (it) {
        is NetStatus.Loading -> activity.showLoading()
        is NetStatus.Complete -> activity.hideLoading()
        is NetStatus.Success<*> -> activity.showAdcdPopupView(AreaData.adcdList)
        is NetStatus.Failure -> showToast(activity, it.error)
        else -> Unit
    }
}
