package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens path (the address of the new version that the version check returns) with the app the
 * system picks for it.
 */
fun openPath(activity: Activity, path: String) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
}
