package app.home

import android.os.SystemClock
import android.view.View
import click.ClickGuard

/**
 * Click listener of a cell's root view: passes the view to action, ignoring a second click within
 * 300 ms.
 */
class CellClickListener<T : View>(
    private val view: T,
    private val action: (T) -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - ClickGuard.getLastClickTime(view) <= 300L) return
        ClickGuard.setLastClickTime(now, view)
        action(view)
    }
}
