/*
 * Turns each login Status into an action on MainActivity: it shows or hides loading, sends the
 * user back to LoginActivity on error, and on success starts loading the home data and a version
 * check.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.ui.VersionCheckTask
import app.util.showToast
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.ui.MainActivity
import com.lannonex.gzfc.ui.login.LoginActivity
import kotlinx.coroutines.launch
import app.nav.ActivityLauncher
import app.util.PackageUtils

class MainStatusObserver(private val activity: MainActivity): (Status)->Unit {
    override fun invoke(s: Status) {
        if (s == Status.Loading) {
            activity.showLoading();return
        } else if (s == Status.Complete) {
            activity.hideLoading();return
        } else if (s is Status.Error) {
            showToast(activity, s.error)
            // LoginActivity is started for a result with request code 100.
            activity.startActivityForResult(ActivityLauncher.createIntent(activity, LoginActivity::class.java, emptyArray()), 100)
        } else if (s is Status.Success<*>) {
            // On success the pager returns to its first page before the region data, the user data
            // and the version check start.
            activity.binding.mainPager.setCurrentItem(0)
            ContactViewModel.loadRegionData(activity.userViewModel)
            activity.userViewModel.loadData()
            val viewModel = activity.userViewModel
            val versionCode = PackageUtils.getVerCode(activity).toInt()
            viewModel.viewModelScope.launch {
                // The check runs in userViewModel's scope, so it ends with that view model and not
                // with this observer.
                VersionCheckTask(viewModel, versionCode)(this)
            }
        }
    }
}
