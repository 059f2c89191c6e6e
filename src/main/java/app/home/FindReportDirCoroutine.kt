/*
 * Calls the river service's report-directory lookup, passing a fixed three-item argument list that
 * ends with the keyword.
 */
package app.home

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

suspend fun findReportDir(keyword: String) =
    ApiServiceLocator.getRiverApi().query(
        ApiArgument(
            "findPublishReportDir",
            "com.ec.ws.service.def.updownload.BriefReportService",
            listOf(6, "", keyword),
        ),
    )
