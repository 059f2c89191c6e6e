package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.FileRes;

import java.util.List;

import le.o_2;

import td.j0_2;

/**
 * Only uploadFiles uses the "upload" path and takes a j0_2 instead of an ApiArgument.
 */
public interface FileUploadApi {
    @o_2(".")
    Object checkUploadAllowed(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<Boolean>> cont);

    /**
     * 上传文件
     *
     * @return 已上传的文件
     */
    @o_2("upload")
    Object uploadFiles(
            @le.a_2 j0_2 file,
            tc.f_2<? super ApiResult<List<FileRes>>> cont);
}
