package click

import android.view.View
import java.util.WeakHashMap

/**
 * Last accepted click time of each view, for the 300 ms double-click guard of the click listeners.
 */
object ClickGuard {
    private val times = WeakHashMap<View, Long>()

    @JvmStatic
    fun getLastClickTime(view: View): Long = times[view] ?: 0L

    @JvmStatic
    fun lastClickTime(view: View): Long = getLastClickTime(view)

    @JvmStatic
    fun setLastClickTime(time: Long, view: View) {
        times[view] = time
    }
}
