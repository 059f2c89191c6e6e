/*
 * Requests reservoir census data for the current user's id, running on the caller's dispatcher
 * without switching.
 */
package app.home

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

suspend fun fetchReservoirCensus() =
    ApiServiceLocator.getRsvrApi().getRsvrCensus(
    ApiArgument(
        "getRsvrCensusData",
        "com.ec.ws.service.def.guiyang.app.WaterRegimeService",
        listOf(AreaData.currentUser.userid)
    )
)
