/*
 * Fetches the radar frame list, then downloads each frame image in turn into the view model's
 * radar list. After each frame it publishes the index, the count and the newest item. Any
 * exception stops the loop and is logged, and frames that were already added stay.
 */
package app.weather

import app.work.ServiceLocator
import com.lannonex.gzfc.data.model.WImage
import com.lannonex.gzfc.data.model.WImageRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class RadarImageListLoader(private val viewModel: PhotoViewModel) {

    suspend fun load() {
        val vm = viewModel
        try {
            val res = withContext(Dispatchers.IO) {
                RadarImageRequest().load()
            } as WImageRes<List<WImage>?>
            val data = res.data
            // A null data list counts as empty, and resflag is not checked, so a failed response
            // still clears the old frames.
            val list = data ?: emptyList()
            vm.radarImages.clear()
            // Frames are loaded one by one; progress is published after each one
            list.forEachIndexed { _, wImage ->
                val fileid = wImage.fileid
                val drawable = withContext(Dispatchers.IO) {
                    ImageUrlLoader(vm, ServiceLocator.serverUrl("files"), fileid).load()
                }
                vm.radarImages.add(PhotoItem(drawable, wImage.tm))
                // With three frames the published triples are (0,1,first), (1,2,second) and
                // (2,3,third).
                vm.radarIndex = vm.radarImages.lastIndex
                vm.radarFrame.value = Triple(vm.radarIndex, vm.radarImages.size, vm.radarImages.last())
            }
        } catch (e: Exception) {
            ErrorLogger.log(e, e.message ?: "")
        }
    }
}
