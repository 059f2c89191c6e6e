package app.report

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.lannonex.gzfc.data.model.ReportDir
import com.lannonex.gzfc.ui.report.ReportActivity
import com.soywiz.klock.DateTime as DateValue
import com.ftd.livepermissions.PermissionResult.Deny as OpenSettingsEvent
import com.ftd.livepermissions.PermissionResult as PermissionEvent
import com.ftd.livepermissions.PermissionResult.Rationale as PermissionRequiredEvent
import com.ftd.livepermissions.PermissionResult.Grant as StorageGrantedEvent
import com.lxj.xpopup.XPopup.Builder as PopupBuilder

/**
 * One observer serves two streams, chosen by mode: 0 treats values as report directories, any
 * other mode treats them as permission events.
 */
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
                dir?.let { activity.loadReport(it) }
            }
            else -> {
                // Permission events
                val event = value as PermissionEvent?
                when (event) {
                    is StorageGrantedEvent -> {
                        // Once storage access is granted, the date field and the view model both
                        // start at today in yyyy-MM-dd form, on tab 0.
                        val now = DateValue.nowLocal().format("yyyy-MM-dd")
                        activity.binding.time.text = now
                        activity.reportViewModel.setTabAndDate(0, now)
                    }
                    is PermissionRequiredEvent -> {
                        PopupBuilder(activity.activity)
                            .asConfirm("权限提示", "需要读写存储卡权限，请允许", ReportDateCallback(activity))
                            .show()
                    }
                    is OpenSettingsEvent -> {
                        // This opens this app's own details page in the system settings.
                        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.activity.packageName, null)))
                    }
                    else -> {}
                }
            }
        }
    }
}
