/*
 * Fetches the satellite frame list and downloads each frame image in turn into the view model's
 * satellite list. After each frame it publishes the index, the count and the newest item.
 * Exceptions end the loop without logging.
 */
package app.weather

import app.work.ServiceLocator
import com.lannonex.gzfc.data.model.WImage
import com.lannonex.gzfc.data.model.WImageRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SatelliteImageListLoader(private val viewModel: PhotoViewModel) {

    suspend fun load() {
        val vm = viewModel
        try {
            val res = withContext(Dispatchers.IO) {
                SatelliteDataRequest().load()
            } as WImageRes<List<WImage>?>
            val data = res.data
            // Only a response with resflag set and non-null data replaces the list. Otherwise the
            // old frames stay untouched.
            if (res.resflag && data != null) {
                vm.satelliteImages.clear()
                data.forEachIndexed { _, wImage ->
                    val fileid = wImage.fileid
                    val drawable = withContext(Dispatchers.IO) {
                        ImageUrlLoader(vm, ServiceLocator.serverUrl("files"), fileid).load()
                    }
                    vm.satelliteImages.add(PhotoItem(drawable, wImage.tm))
                    // With two frames the published triples are (0,1,first) and then (1,2,second).
                    vm.satelliteIndex = vm.satelliteImages.lastIndex
                    vm.satelliteFrame.value = Triple(vm.satelliteIndex, vm.satelliteImages.size, vm.satelliteImages.last())
                }
            }
        } catch (e: Exception) {
            // Failures are ignored; the frames loaded so far stay
        }
    }
}
