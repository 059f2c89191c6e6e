/*
 * Acts as a single-argument callback whose handling is chosen by mode. Mode 0 treats the value as
 * a report directory: it refreshes the page counter and loads that report. Any other mode treats
 * the value as a permission result. A grant sets today's date on tab 0, a rationale shows a
 * confirmation popup, and a denial opens the system settings.
 */
package app.report

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.lannonex.gzfc.data.model.ReportDir
import com.lannonex.gzfc.ui.report.ReportActivity
import com.soywiz.klock.DateTime
import com.ftd.livepermissions.PermissionResult
import com.lxj.xpopup.XPopup

class ReportObserver(
    private val activity: ReportActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Update the page counter and load the current directory
                val dir = value as ReportDir?
                activity.binding.pages.setText("(${activity.reportViewModel.currentIndex + 1}/${activity.reportViewModel.dirs.size})份")
                // A null directory still updates the counter but loads nothing.
                dir?.let { activity.loadReport(it) }
            }
            else -> {
                // Permission events
                val event = value as PermissionResult?
                when (event) {
                    is PermissionResult.Grant -> {
                        // Today's local date, formatted like 2020-01-31, is both shown in the time
                        // field and passed to the view model.
                        val now = DateTime.nowLocal().format("yyyy-MM-dd")
                        activity.binding.time.text = now
                        activity.reportViewModel.setTabAndDate(0, now)
                    }
                    is PermissionResult.Rationale -> {
                        // Confirming the popup is handled by ReportDateCallback, which receives
                        // this activity.
                        XPopup.Builder(activity.activity)
                            .asConfirm("权限提示", "需要读写存储卡权限，请允许", ReportDateCallback(activity))
                            .show()
                    }
                    is PermissionResult.Deny -> {
                        // This opens this app's own details page in the system settings.
                        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.activity.packageName, null)))
                    }
                    else -> {}
                }
            }
        }
    }
}
