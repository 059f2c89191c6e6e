package app.home

import android.content.Context

/**
 * dp converted to whole pixels for this context's screen density, rounded.
 */
fun Context.dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
