/*
 * Uploads local files as one multipart request, then saves the UploadObj with the returned file
 * ids, stored as a JSON array in its document field. Progress goes to viewModel.uploadStatus:
 * Loading first, then Failure or Success, and Complete last because it is set in finally. Both
 * network calls run on the IO dispatcher, while the status updates stay on the calling context.
 */
package app.ui

import app.isTrue
import logging.ErrorLogger
import app.ui.StatusViewModel
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.FileRes
import com.lannonex.gzfc.data.model.UploadObj
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileUploader(private val files: List<String>, private val viewModel: StatusViewModel, private val upload: UploadObj) {
    suspend fun upload() {
        val status = viewModel.uploadStatus
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // Each file becomes a "file" part named after the file. With an empty list, nothing is
        // uploaded and the record is saved without file ids.
        for (path in files) {
            val file = File(path)
            val name = file.name
            val mediaType = "application/octet-stream".toMediaType()
            val body = file.asRequestBody(mediaType)
            val part = MultipartBody.Part.createFormData("file", name, body)
            builder.addPart(part)
        }
        try {
            status.setValue(NetStatus.Loading)
            // Upload the files first, then save the warning record referencing their ids
            val response = if (files.isEmpty()) ApiResult(true, emptyList<FileRes>(), null, null) else withContext(Dispatchers.IO, { StationKeyFetcher(builder.build()).fetch() }) as ApiResult<*>
            // This fails if the server flag is false, or if files were sent and no file records
            // came back. An empty data list is accepted only when there were no files.
            if (false == response.resflag || files.isNotEmpty() && (response.data as Collection<*>?).isNullOrEmpty()) {
                status.setValue(NetStatus.Failure("\u6587\u4ef6\u4e0a\u4f20\u5931\u8d25"))
            } else {
                val uploadList = response.data as Iterable<FileRes>
                val fileIds = uploadList.map { it.id }
                // The ids become one JSON array string: two returned ids give a two-element array,
                // and no files give an empty array.
                val json = Gson().toJson(fileIds, object : TypeToken<List<Any?>>() {}.type)
                upload.document = json
                val r2 = withContext(Dispatchers.IO) { WarningRefSaver(upload).save() } as ApiResult<*>
                if (isTrue(r2.data as Boolean?)) {
                    status.setValue(NetStatus.Success(true))
                } else {
                    status.setValue(NetStatus.Failure("\u4e0a\u62a5\u5931\u8d25"))
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast of either response, ends as Failure with its
            // message or a fixed text, and it is also logged.
            status.setValue(NetStatus.Failure(e.message ?: "\u4e0a\u62a5\u5931\u8d25"))
            ErrorLogger.log(e, e.message ?: "upload error")
        } finally {
            status.setValue(NetStatus.Complete)
        }
    }
}
