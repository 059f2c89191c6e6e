/*
 * Handles a click by mapping typeIndex to a report type and fetching it with fixed params. 0 gives
 * PPTN, 1 gives RIVER and any other value gives RSVR.
 */
package app.reports

import androidx.constraintlayout.widget.ConstraintLayout
import com.lannonex.gzfc.ui.reports.ReportsActivity

class ReportTypeClickListener(
    private val activity: ReportsActivity,
    private val params: Map<String, Any?>,
    private val typeIndex: Int
) : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) {
        val type = when (typeIndex) {
            0 -> ReportType.PPTN
            1 -> ReportType.RIVER
            else -> ReportType.RSVR
        }
        activity.reportsViewModel.fetch(type, params)
    }
}
