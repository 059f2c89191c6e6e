/*
 * Checks key through collectionMonitorStatus on the IO dispatcher and writes the Boolean to
 * stationsLiveData, adding key to AreaData.rootAdcds when it is true.
 */
package app.ui

import app.AreaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkFlagCoroutine(
    flagHolder: StationViewModel,
    key: String
) {
    try {
        val result =
            withContext(Dispatchers.IO) { collectionMonitorStatus(key) }
        if (result.data == true) {
            AreaData.rootAdcds.add(key)
        }
        // Null data leaves the LiveData untouched.
        result.data?.let { value ->
            flagHolder.stationsLiveData.value = value
        }
    } catch (e: Exception) {

        flagHolder.stationsLiveData.value = false
    }
}
