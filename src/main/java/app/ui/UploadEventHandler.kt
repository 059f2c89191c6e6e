/*
 * Handles two kinds of events for UploadActivity, chosen by mode. One is picking a contact, which
 * sets the upload object's objectid and the person field. The other is a location permission
 * result, which starts the location client, asks again, or opens settings.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.provider.Settings
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.lxj.xpopup.XPopup
import com.lannonex.gzfc.data.model.Contact
import com.lannonex.gzfc.ui.UploadActivity

/**
 * Mode 0 expects a Contact; any other mode expects a PermissionResult, and any other type throws
 * ClassCastException.
 */
class UploadEventHandler(private val activity: UploadActivity, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (mode == 0) {
            val res = it as Contact?
            activity.uploadObj.objectid = res?.bcrcd ?: ""
            activity.binding.person.setText(res?.bcrnm)
        } else {
            val res = it as PermissionResult
            if (res is PermissionResult.Grant) {

                activity.locationClient.start()


            } else if (res is PermissionResult.Rationale) {
                // On rationale, confirming the dialog requests coarse and fine location permission
                // again.
                XPopup.Builder(activity.activity)
                    .asConfirm(
                        "权限提示",
                        "需要定位权限，请允许", { LivePermissions(activity.activity).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) }
                    )
                    .show()

            } else if (res is PermissionResult.Deny) {
                // On denial, the general system settings screen is opened.
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }
}
