/*
 * Flow body that first emits DownloadStarted, then passes the same collector to the downloader, so
 * all later events arrive in one stream.
 */
package app.download2

import app.download.DownloadStarted
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadEmitter(
    private val downloader: Downloader,
    private val url: String,
    private val fileName: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DownloadStarted)
        downloader.download(url, fileName, collector)
    }
}
