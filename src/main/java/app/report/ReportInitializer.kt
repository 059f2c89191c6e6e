package app.report

import androidx.webkit.WebViewAssetLoader
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lannonex.gzfc.ui.report.ReportActivity

/**
 * Builds ReportActivity's lazy helpers: kind 0 the WebView's asset loader (the app's assets under
 * /assets/), any other kind the date picker, whose chosen date goes to ReportDateCallback.
 */
class ReportInitializer(private val activity: ReportActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(activity))
            .build()
        else -> TimePickerBuilder(activity) { date, _ -> ReportDateCallback(activity).onDateSelected(date) }
            .build()
    }
}
