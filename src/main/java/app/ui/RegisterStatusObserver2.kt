/*
 * Reacts to NetStatus values on RegisterActivity. Loading and Complete show and hide the loading
 * indicator, Success opens the organisation popup with AreaData.filteredAdcds, and Failure shows
 * the error text.
 */
package app.ui

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.RegisterActivity
import app.AreaData
import app.util.showToast

class RegisterStatusObserver2(private val activity: RegisterActivity) : (NetStatus<*>) -> Unit {

    override fun invoke(status: NetStatus<*>) {
        when {

            status is NetStatus.Loading -> {
                activity.showLoading()
            }

            status is NetStatus.Complete -> {
                activity.hideLoading()
            }

            status is NetStatus.Success<*> -> {

                activity.showOrgPopupView(AreaData.filteredAdcds)
            }

            (status as? NetStatus.Failure)?.let {

                // This runs inside the when condition, because the matching branch body is empty.
                showToast(activity, it.error)
            } != null -> {
            }
        }
    }
}
