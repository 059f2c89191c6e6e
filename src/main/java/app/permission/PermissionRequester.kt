package app.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/** The answer to one permission request. */
sealed class PermissionEvent

/** Every permission asked for is granted. */
object StorageGrantedEvent : PermissionEvent()

/** A permission was refused, and the screen may explain why it is needed and ask again. */
object PermissionRequiredEvent : PermissionEvent()

/** A permission was refused for good: only the system settings can grant it now. */
object OpenSettingsEvent : PermissionEvent()

/**
 * Asks the user for runtime permissions on behalf of activity and reports the answer as a
 * [PermissionEvent] through the returned LiveData.
 */
class PermissionRequester(private val activity: ComponentActivity) {

    fun request(vararg permissions: String): LiveData<PermissionEvent> {
        val result = MutableLiveData<PermissionEvent>()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            result.value = StorageGrantedEvent
            return result
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher?.unregister()
            result.value = when {
                permissions.all { grants[it] == true } -> StorageGrantedEvent
                permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> PermissionRequiredEvent
                else -> OpenSettingsEvent
            }
        }
        launcher.launch(arrayOf(*permissions))
        return result
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
