package app.reports

import java.io.File
import java.io.InputStream

/**
 * Writes an exported report to the app's reports folder (shared through the FileProvider) and
 * returns the file's path; a file of the same name is replaced.
 */
fun saveReportFile(viewModel: ReportsViewModel, fileName: String, stream: InputStream): String {
    val context = viewModel.getApplication<android.app.Application>()
    val dir = context.getExternalFilesDir("reports") ?: File(context.filesDir, "reports")
    dir.mkdirs()
    val file = File(dir, fileName)
    file.outputStream().use { stream.copyTo(it) }
    return file.absolutePath
}
