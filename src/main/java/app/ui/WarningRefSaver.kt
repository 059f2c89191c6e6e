/*
 * Sends the UploadObj, serialized to a single JSON string, as the only argument of a remote call
 * naming saveAppFileWarningRefData on the warning service, through
 * FileUploadApi.checkUploadAllowed, and returns the raw response.
 */
package app.ui

import api.FileUploadApi
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.model.UploadObj
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WarningRefSaver(private val upload: UploadObj) {
    suspend fun save(): Any {
        val instance = ServiceLocator.create(FileUploadApi::class.java)
        val type = object : TypeToken<UploadObj>() {}.type
        val gson = Gson()
        val json = gson.toJson(upload, type)
        val list = listOf(json)
        val argument = ApiArgument(
            "saveAppFileWarningRefData",
            "com.ec.ws.service.def.warning.WarningService",
            list
        )
        return instance.checkUploadAllowed(argument)
    }
}
