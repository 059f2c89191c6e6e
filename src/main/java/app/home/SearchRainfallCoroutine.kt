package app.home

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import q8.ActivityLauncher

/**
 * Runs the rainfall service's search method, passing the keyword through
 * ActivityLauncher.singleArgs.
 */
suspend fun searchRainfall(keyword: String) =
    ApiServiceLocator.getMonitorApi().listTypeObjects(
        ApiArgument(
            "search",
            "com.ec.ws.service.def.guiyang.app.RainfallConditionService",
            ActivityLauncher.singleArgs(keyword),
        ),
    )
