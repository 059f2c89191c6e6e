package logging

import android.util.Log

/**
 * Logs a caught error with a message; the app's screens show their own error texts.
 */
object ErrorLogger {
    private const val TAG = "WisdomFlood"

    @JvmStatic
    fun log(e: Throwable?, msg: String) {
        Log.e(TAG, msg, e)
    }

    @JvmStatic
    fun logError(msg: String, e: Throwable?) = log(e, msg)

    @JvmStatic
    fun error(msg: String, e: Throwable?) = log(e, msg)
}
