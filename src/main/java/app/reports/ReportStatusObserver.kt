/*
 * Reacts to download status on the reports screen. Loading and Complete toggle the activity's
 * progress indicator, and Failure and Message show a toast. Success opens the saved file in an
 * external viewer.
 */
package app.reports

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.ReportPath
import com.lannonex.gzfc.ui.reports.ReportsActivity
import logging.ErrorLogger
import mime.MimeTypes
import java.io.File

class ReportStatusObserver(private val activity: ReportsActivity) : (NetStatus<ReportPath>) -> Unit {
    override fun invoke(status: NetStatus<ReportPath>) {
        when (status) {
            is NetStatus.Loading -> activity.showLoading()
            is NetStatus.Complete -> activity.hideLoading()
            is NetStatus.Success -> {
                if (status.data.filePath.isNullOrBlank()) {
                    showToast(activity, "获取数据失败")
                    return
                }
                val rawPath = status.data.filePath
                // Takes the text after the last dot as the extension, so "/a/b.xlsx" gives "xlsx".
                // If there is no dot, the whole path is used.
                val suffix = rawPath.lastIndexOf(".").let { idx -> if (idx == -1) rawPath else rawPath.substring(idx + 1, rawPath.length) }
                val file = File(rawPath)
                val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Above API level 23 the file is shared as a FileProvider content URI, read
                // through the granted permission flag. Older levels use a plain file URI.
                val uri: Uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    FileProvider.getUriForFile(activity, "com.wisdomflood_v0.gyfx.provider", file)
                } else {
                    Uri.fromFile(file)
                }
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The extension gets a leading dot and is lowercased before the MimeTypes lookup,
                // so "XLSX" becomes ".xlsx". An unknown extension gets an empty type.
                intent.setDataAndType(uri, MimeTypes.map[(if (!suffix.startsWith(".")) ".$suffix" else suffix).lowercase()] ?: "")
                // startActivity throws when no app can handle the intent. The error is shown as a
                // toast and logged instead of ending the screen.
                try {
                    activity.startActivity(intent)
                } catch (error: Exception) {
                    showToast(activity, "打开文档失败")
                    ErrorLogger.logError(error.message ?: "1111111111", error)
                }
            }
            is NetStatus.Failure -> showToast(activity, status.error)
            is NetStatus.Message -> showToast(activity, status.msg)
            else -> {}
        }
    }
}
