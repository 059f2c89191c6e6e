/*
 * Runs one package download for the download service using the URL, file name and HTTP client from
 * its manager. After the cancel flag is reset and any file with the same name is deleted, a flow
 * emits on the IO dispatcher and sends exceptions from the emitter to the error handler. The
 * service's collector receives the results in the caller's context.
 */
package app.update

import app.download2.DownloadEmitter
import app.download2.Downloader
import app.download2.ErrorEmitter
import com.azhon.appupdate.service.DownloadService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateDownloadJob(private val service: DownloadService) {

    suspend fun run(scope: CoroutineScope) {
        val manager = service.manager
        // Throws unless the manager holds a non-null Downloader.
        val downloader = manager.httpManager!! as Downloader
        val apkUrl = manager.apkUrl
        val apkName = manager.apkName

        try {
            val sslContext = javax.net.ssl.SSLContext.getInstance("TLS")
            sslContext.init(null, null, java.security.SecureRandom())
            // Sets a new TLS context with default managers as the process-wide HttpsURLConnection
            // factory.
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        } catch (e: Exception) {
            // The download goes on with the default socket factory
        }

        downloader.cancelled = false

        // Remove a leftover file from an earlier download
        val apkFile = File(manager.downloadPath, apkName)
        if (apkFile.exists()) apkFile.delete()

        flow(DownloadEmitter(downloader, apkUrl, apkName))
            .catch(ErrorEmitter())
            .flowOn(Dispatchers.IO)
            .collect(DownloadCollector(service))
    }
}
