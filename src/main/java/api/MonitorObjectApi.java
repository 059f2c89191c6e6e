/*
 * Declares the Retrofit calls for monitoring stations: listing station types and stations, then
 * fetching detail for river, reservoir, rain and watershed stations. Every call posts an
 * ApiArgument to the base path ".", so only the body tells the server which call it is. The
 * trailing Continuation lets Retrofit run each method as a Kotlin suspend call that resumes with
 * the decoded ApiResult.
 */
package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.MOInfoRain;
import com.lannonex.gzfc.data.model.MOInfoRiver;
import com.lannonex.gzfc.data.model.MOInfoRsvr;
import com.lannonex.gzfc.data.model.MOInfoWatershed;
import com.lannonex.gzfc.data.model.MonitorObject;
import com.lannonex.gzfc.data.model.TypeObj;

import java.util.List;

import retrofit2.http.POST;

public interface MonitorObjectApi {
    /**
     * 获取测站分类
     *
     * @return 测站类型列表
     */
    @POST(".")
    Object listTypeObjects(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<TypeObj>>> cont);

    /**
     * 列出测站
     *
     * @return 测站列表
     */
    @POST(".")
    Object listMonitorObjects(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<MonitorObject>>> cont);


    /**
     * The four detail calls below share path and body type and differ only in the model class the
     * ApiResult is decoded into.
     */
    @POST(".")
    Object getRiverMonitorInfo(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<MOInfoRiver>> cont);

    @POST(".")
    Object getRsvrMonitorInfo(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<MOInfoRsvr>> cont);

    @POST(".")
    Object getRainMonitorInfo(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<MOInfoRain>> cont);

    /**
     * Resolves to a single MOInfoWatershed rather than a list.
     */
    @POST(".")
    Object getWatershedMonitorInfo(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<MOInfoWatershed>> cont);

}
