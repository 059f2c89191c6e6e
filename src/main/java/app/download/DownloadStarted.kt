package app.download

/** The download has started. */
object DownloadStarted : ObserverAdapter()
