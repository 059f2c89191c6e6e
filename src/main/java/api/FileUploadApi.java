package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.FileRes;

import java.util.List;

import retrofit2.http.POST;

import okhttp3.MultipartBody;

/**
 * Only uploadFiles uses the "upload" path and takes a MultipartBody instead of an ApiArgument.
 */
public interface FileUploadApi {
    @POST(".")
    Object checkUploadAllowed(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);

    /**
     * 上传文件
     *
     * @return 已上传的文件
     */
    @POST("upload")
    Object uploadFiles(
            @retrofit2.http.Body MultipartBody file,
            kotlin.coroutines.Continuation<? super ApiResult<List<FileRes>>> cont);
}
