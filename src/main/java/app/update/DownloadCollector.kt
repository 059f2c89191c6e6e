package app.update

import app.download.ApkFile
import app.download.DownloadCancelled
import app.download.Error
import com.azhon.appupdate.service.DownloadService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the states of the update download; the service stops once the file is saved, the download
 * is cancelled or it fails.
 */
class DownloadCollector(private val service: DownloadService) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ApkFile, is Error, DownloadCancelled -> service.stopSelf()
        }
    }
}
