package app.ui

import api.FileUploadApi
import app.work.ServiceLocator

// 通过 FileUploadApi 提交请求体
class StationKeyFetcher(val client: okhttp3.MultipartBody) {

    /**
     * 提交请求体并返回结果
     *
     * @return 返回接口调用的结果
     */
    suspend fun fetch() = ServiceLocator.create(FileUploadApi::class.java).uploadFiles(client)

}
