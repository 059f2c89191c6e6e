/*
 * Runs the delete call on Dispatchers.IO, then updates local state and detailLiveData from its
 * boolean result.
 */
package app.ui

import app.AreaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteCollectionMonitorState(viewModel: StationViewModel, monitorId: String) {
    try {
        val r = withContext(Dispatchers.IO) {
            deleteCollectionMonitor(monitorId)
        }
        // Only a confirmed true removes the id from AreaData.rootAdcds; false or null leaves it
        // there.
        if (r.data == true) {
            AreaData.rootAdcds.remove(monitorId)
        }
        // A null result posts nothing; a thrown exception posts false instead.
        r.data?.let { viewModel.detailLiveData.setValue(it) }
    } catch (e: Exception) {
        viewModel.detailLiveData.setValue(false)
    }
}
