package app.click

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import app.work.ServiceLocator
import click.ClickGuard
import com.lannonex.gzfc.data.model.ReportDir
import com.lannonex.gzfc.ui.report.ReportActivity

/**
 * Click listener that ignores a second click on view within interval ms (Checkable views are never
 * debounced). Kind 2 is ReportActivity's share icon: it shares the shown report's name and link.
 */
class ClickDebounceListener(
    private val view: View,
    private val interval: Long,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - ClickGuard.getLastClickTime(view) <= interval && view !is Checkable) return
        ClickGuard.setLastClickTime(now, view)
        when (kind) {
            else -> {
                val activity = view.context as ReportActivity
                // The report on screen: the one picked from the day's list, else the one loaded
                // last. Nothing is shared until a report is shown.
                val model = activity.reportViewModel
                val dir = model.dirs.getOrNull(model.currentIndex) ?: model.currentDir.value as ReportDir? ?: return
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, dir.reportname)
                    .putExtra(Intent.EXTRA_TEXT, dir.reportname + "\n" + ServiceLocator.serverUrl("report/pdf?fileId=") + dir.fileid)
                activity.startActivity(Intent.createChooser(intent, "分享"))
            }
        }
    }
}
