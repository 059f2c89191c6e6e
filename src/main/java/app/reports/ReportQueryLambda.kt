/*
 * Builds query parameters for one of four precipitation reports, picked by queryIndex, and passes
 * them to the activity's view model. Each instance is a click handler that ignores the layout it
 * receives.
 */
package app.reports

import androidx.constraintlayout.widget.ConstraintLayout
import com.lannonex.gzfc.ui.reports.ReportsActivity
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DateTime
import app.AreaData

class ReportQueryLambda(
    private val formatter: DateTime,
    private val activity: ReportsActivity,
    private val queryIndex: Int
) : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) {
        when (queryIndex) {
            0 -> {
                // Indexes 0, 2 and any other value scope the query by the current user's area code
                // plus a numeric type code. They differ in the type code, the time key and the
                // report type.
                val query = mapOf("adcd" to AreaData.currentUser.nonEmptyAdcd, "type" to 5, "year" to formatter.format("YYYY"))
                activity.reportsViewModel.fetch(ReportType.PPTN_RAW, query)
            }
            1 -> {
                // The season query spans from the year before the formatter's own year to that
                // year.
                val query = mapOf("stcd" to "60809500",
                    "startYear" to formatter.minus(DateTimeSpan(years = 1)).format("YYYY"),
                    "endYear" to formatter.format("YYYY"))
                activity.reportsViewModel.fetch(ReportType.PPTN_SEASON, query)
            }
            2 -> {
                // This query is keyed to the formatter's full timestamp, not to a year like the
                // other branches.
                val query = mapOf("adcd" to AreaData.currentUser.nonEmptyAdcd, "type" to 3, "date" to formatter.format("yyyy-MM-dd HH:mm:ss"))
                activity.reportsViewModel.fetch(ReportType.PPTN_ALL, query)
            }
            else -> {
                val query = mapOf("adcd" to AreaData.currentUser.nonEmptyAdcd, "type" to 4, "year" to formatter.format("YYYY"))
                activity.reportsViewModel.fetch(ReportType.PPTN_TYPE, query)
            }
        }
    }
}
