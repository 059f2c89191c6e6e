/*
 * Suspend Retrofit calls for report directories, both posting an ApiArgument to ".": one resolves
 * to a list, the other to a single ReportDir.
 */
package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.ReportDir;

import java.util.List;

import retrofit2.http.POST;

public interface ReportDirApi {

    /**
     * 获取报表目录列表
     *
     * @return 报表目录列表
     */
    @POST(".")
    Object listReportDirs(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<ReportDir>>> cont);

    /**
     * Decodes one ReportDir, not a list.
     */
    @POST(".")
    Object getReportDir(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<ReportDir>> cont);
}
