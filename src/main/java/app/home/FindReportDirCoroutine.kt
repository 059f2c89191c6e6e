package app.home

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import q8.ActivityLauncher

/**
 * Calls findPublishReportDir on the brief-report service through the river API, keyword last.
 */
suspend fun findReportDir(keyword: String) =
    ApiServiceLocator.getRiverApi().query(
        ApiArgument(
            "findPublishReportDir",
            "com.ec.ws.service.def.updownload.BriefReportService",
            ActivityLauncher.args(6, "", keyword),
        ),
    )
