package app.download

/** The download was cancelled before the file was complete. */
object DownloadCancelled : ObserverAdapter()
