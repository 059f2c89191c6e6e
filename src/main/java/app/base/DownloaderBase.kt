package app.base

import com.azhon.appupdate.base.BaseHttpDownloadManager

/**
 * Base of the update downloader, so that it can stand as the download manager's httpManager.
 */
abstract class DownloaderBase : BaseHttpDownloadManager()
