package app.reports

import api.ApiServiceLocator
import com.lannonex.gzfc.data.model.ShsyToken

/**
 * Suspends to request a fresh ShsyToken from the server.
 */
suspend fun refreshReport(queryParams: Map<String, Any?>): ShsyToken =
    ApiServiceLocator.getExportApi().fetchToken("companion", queryParams)
