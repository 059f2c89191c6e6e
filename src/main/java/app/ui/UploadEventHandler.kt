package app.ui

import android.Manifest
import android.content.Intent
import android.provider.Settings
import com.ftd.livepermissions.LivePermissions as PermissionLiveRequester
import com.ftd.livepermissions.PermissionResult.Deny as OpenSettingsEvent
import com.ftd.livepermissions.PermissionResult as PermissionEvent
import com.ftd.livepermissions.PermissionResult.Rationale as PermissionRequiredEvent
import com.ftd.livepermissions.PermissionResult.Grant as StorageGrantedEvent
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import com.lannonex.gzfc.data.model.Contact
import com.lannonex.gzfc.ui.UploadActivity

/**
 * Mode 0 expects a Contact; any other mode expects a PermissionEvent, and any other type throws
 * ClassCastException.
 */
class UploadEventHandler(private val activity: UploadActivity, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (mode == 0) {
            // A null contact sets objectid to empty text and passes null to setText.
            val res = it as Contact?
            activity.uploadObj.objectid = res?.bcrcd ?: ""
            activity.binding.person.setText(res?.bcrnm)
        } else {
            val res = it as PermissionEvent
            if (res is StorageGrantedEvent) {

                // Location starts only on the storage-granted event.
                activity.locationClient.start()


            } else if (res is PermissionRequiredEvent) {
                PopupBuilder(activity.activity)
                    .asConfirm(
                        "权限提示",
                        "需要定位权限，请允许", { PermissionLiveRequester(activity.activity).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) }
                    )
                    .show()

            } else if (res is OpenSettingsEvent) {
                // Opens the general settings screen, not this app's detail page.
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }
}
