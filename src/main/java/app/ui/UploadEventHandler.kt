package app.ui

import android.content.Intent
import android.provider.Settings
import app.permission.OpenSettingsEvent
import app.permission.PermissionEvent
import app.permission.PermissionRequiredEvent
import app.permission.StorageGrantedEvent
import app.popup.PopupBuilder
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
                    .confirm(
                        "权限提示",
                        "需要定位权限，请允许", androidx.media3.extractor.text.a_2(8, activity)
                    )
                    .show()

            } else if (res is OpenSettingsEvent) {
                // Opens the general settings screen, not this app's detail page.
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }
}
