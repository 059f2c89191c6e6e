package app.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * The installed package's info (versionName, version code), or null when the package manager does
 * not know it.
 */
fun getPackageInfo(context: Context): PackageInfo? =
    try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
