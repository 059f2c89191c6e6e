/*
 * Suspending call that requests warning data for one region code and returns the raw API reply
 * untyped.
 */
package app.warning2

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

class WarningDataLoader(private val regionCode:String){
    suspend fun run(): Any? = ApiServiceLocator.getRiverApi().getWarningData(ApiArgument(
        "getWarningData",
        "com.ec.ws.service.def.warning.WarningService",
        listOf(regionCode)))
}
