package app.util

import android.content.Context

/** dp density-independent pixels in pixels on context's screen, rounded. */
fun dpToPx(dp: Int, context: Context): Int = Math.round(dp * context.resources.displayMetrics.density)

/** This many dp in pixels on context's screen. */
fun Int.dp(context: Context): Int = dpToPx(this, context)
