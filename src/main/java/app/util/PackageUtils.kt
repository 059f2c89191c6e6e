package app.util

import android.content.Context
import android.os.Build

/**
 * Version of the installed app, as the update check and the cached-APK cleanup compare it.
 */
object PackageUtils {

    @JvmStatic
    fun getVerCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}
