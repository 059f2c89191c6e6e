/*
 * Maps a report type to one export endpoint and returns the raw response body. The caller runs it
 * on the IO dispatcher and streams the body to disk.
 */
package app.reports

import api.ApiServiceLocator
import api.ReportExportApi
import okhttp3.ResponseBody

/**
 * Selects and calls the appropriate ReportExportApi method based on the given
 * [repository] type.
 */
suspend fun fetchReport(
    repository: ReportType,
    authHeader: String,
    queryParams: Map<String, Any?>
): ResponseBody {
    val exportApi: ReportExportApi = ApiServiceLocator.getExportApi()
    // The when has no else branch, so it must cover every ReportType. PPTN_ALL, PPTN_TYPE and
    // PPTN_RAW all call the same endpoint and differ only in the type code their queries carry.
    return when (repository) {
        ReportType.PPTN -> exportApi.exportPptnReport(authHeader, queryParams)
        ReportType.RIVER -> exportApi.exportRiverReport(authHeader, queryParams)
        ReportType.RSVR -> exportApi.exportRsvrReport(authHeader, queryParams)
        ReportType.PPTN_ALL -> exportApi.exportAllPptnDataByType(authHeader, queryParams)
        ReportType.PPTN_SEASON -> exportApi.exportSinglePptnSeasonReportByYear(authHeader, queryParams)
        ReportType.PPTN_TYPE -> exportApi.exportAllPptnDataByType(authHeader, queryParams)
        ReportType.PPTN_RAW -> exportApi.exportAllPptnDataByType(authHeader, queryParams)
    }
}
