package app.home

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

/**
 * Runs the rainfall service's search method, passing the keyword through
 * a one-element argument list.
 */
suspend fun searchRainfall(keyword: String) =
    ApiServiceLocator.getMonitorApi().listTypeObjects(
        ApiArgument(
            "search",
            "com.ec.ws.service.def.guiyang.app.RainfallConditionService",
            listOf(keyword),
        ),
    )
