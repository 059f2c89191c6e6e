/*
 * Downloads a URL into a file under the given directory and reports through a flow collector: a
 * progress event after each chunk, then the saved file, a cancellation or an error. A 301 or 302
 * restarts the download at the Location target by recursion, so only the final response body is
 * read. Exceptions while copying close the stream and the connection before they are rethrown.
 */
package app.download2

import app.base.DownloaderBase
import app.download.ApkFile
import app.download.DownloadCancelled
import app.download.Downloading
import app.download.Error
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

class Downloader(private val path: String) : DownloaderBase() {
    /**
     * Checked after each read. Once it is true, copying stops, the partial file stays on disk and
     * DownloadCancelled is emitted instead of the file.
     */
    var cancelled: Boolean = false
    suspend fun download(url: String, fileName: String, collector: FlowCollector<Any?>) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.readTimeout = 30000
        connection.connectTimeout = 30000
        // Asks for an unencoded body so that the bytes counted in progress events line up with the
        // reported content length.
        connection.setRequestProperty("Accept-Encoding", "identity")
        // Only 200 goes on to the copy below. Any other code, including other 2xx codes, ends in
        // an Error event.
        when (connection.responseCode) {
            200 -> {
            }
            301, 302 -> {
                // follow the redirect target
                connection.disconnect()
                download(connection.getHeaderField("Location"), fileName, collector)
                connection.disconnect()
                return
            }
            else -> {
                collector.emit(
                    Error(
                        SocketTimeoutException(
                            "Error: Http response code = ${connection.responseCode}",
                        ),
                    ),
                )
                connection.disconnect()
                return
            }
        }
        val stream = connection.inputStream
        val length = connection.contentLength
        var length2: Int
        var total = 0
        val buffer = ByteArray(2048)
        val file = File(path, fileName)
        try {
        FileOutputStream(file).use { os ->
            while (true) {
                length2 = stream.read(buffer)
                if (length2 == -1 || cancelled) break
                os.write(buffer, 0, length2)
                total += length2
                collector.emit(
                    Downloading(
                        length,
                        total,
                    ),
                )
            }
            os.flush()
        }
        } catch (e: Throwable) {
            stream.close()
            connection.disconnect()
            throw e
        }
        stream.close()
        if (cancelled) {
            collector.emit(
                DownloadCancelled,
            )
            connection.disconnect()
            return
        }
        collector.emit(
            ApkFile(
                file,
            ),
        )
        connection.disconnect()
    }
}
