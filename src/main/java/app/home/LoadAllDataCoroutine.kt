/*
 * Starts the rainfall, reservoir and river collection requests concurrently for the current user
 * and waits for all three. It then rebuilds AreaData.rootAdcds from their mocd values and
 * publishes the three lists together as a CollectList.
 */
package app.home

import app.AreaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadAllData(repository: ReportViewModel) {
    try {
        val userid = AreaData.currentUser.userid
        val rainfallCollections = async(block = fetchRainfallJob(userid))
        val reservoirCollections = async { fetchReservoirCollection(userid) }
        val riverCollections = async { fetchRiverCollection(userid) }
        val rainItems = rainfallCollections.await().data
        val rsvrItems = reservoirCollections.await().data
        val riverItems = riverCollections.await().data
        // rootAdcds is cleared only after all three awaits have returned. An exception from any
        // await skips both updates and is only printed.
        AreaData.rootAdcds.apply {
            clear()
            addAll(rainItems?.map { it.mocd } ?: listOf<String>())
            addAll(rsvrItems?.map { it.mocd } ?: listOf<String>())
            addAll(riverItems?.map { it.mocd } ?: listOf<String>())
        }
        repository.mutableExtra.value = CollectList(
            rainItems, rsvrItems, riverItems,
        )
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
