/*
 * Builds an Intent for a screen class and packs the name-value pairs into one Bundle by their
 * runtime type; start and createIntent both go through newIntent.
 */
package app.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts a screen with its extras given as name to value pairs.
 */
object ActivityLauncher {

    @JvmStatic
    fun newIntent(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>): Intent {
        val intent = Intent(context, cls)
        val bundle = Bundle()
        for ((key, value) in extras) {
            // The branches are tried in order, so a value that is both Parcelable and Serializable
            // is put as Parcelable, and any other type is stored as its toString text.
            when (value) {
                // A null value is kept as a null String extra under its name.
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        intent.putExtras(bundle)
        // Android requires a new task when an activity is started from a context that is not an
        // Activity, such as the application.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>, extras: Array<out Pair<String, Any?>>): Intent =
        newIntent(context, cls, *extras)

    @JvmStatic
    fun start(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>) {
        context.startActivity(newIntent(context, cls, *extras))
    }
}
