package api;

import com.lannonex.gzfc.data.model.ShsyToken;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

import okhttp3.ResponseBody;

/**
 * Each export uses its own absolute URL, takes the Authorization value from the caller and sends
 * arg as a map; replies are read as ResponseBody.
 */
public interface ReportExportApi {

    @POST("/api/station-service/rwdbReport/exportPptnReport")
    @Streaming
    Object exportPptnReport(
            @retrofit2.http.Header("Authorization") String token,
            @retrofit2.http.Body Map<String, Object> arg,
            kotlin.coroutines.Continuation<? super ResponseBody> cont);

    @POST("/api/station-service/rwdbReport/exportRiverReport")
    @Streaming
    Object exportRiverReport(
            @retrofit2.http.Header("Authorization") String token,
            @retrofit2.http.Body Map<String, Object> arg,
            kotlin.coroutines.Continuation<? super ResponseBody> cont);

    @POST("/api/station-service/rwdbReport/exportRsvrReport")
    @Streaming
    Object exportRsvrReport(
            @retrofit2.http.Header("Authorization") String token,
            @retrofit2.http.Body Map<String, Object> arg,
            kotlin.coroutines.Continuation<? super ResponseBody> cont);

    @POST("/api/station-service/rwdbReport/exportAllPptnDataByType")
    @Streaming
    Object exportAllPptnDataByType(
            @retrofit2.http.Header("Authorization") String token,
            @retrofit2.http.Body Map<String, Object> arg,
            kotlin.coroutines.Continuation<? super ResponseBody> cont);

    @POST("/api/station-service/rwdbReport/exportSinglePptnSeasonReportByYear")
    @Streaming
    Object exportSinglePptnSeasonReportByYear(
            @retrofit2.http.Header("Authorization") String token,
            @retrofit2.http.Body Map<String, Object> arg,
            kotlin.coroutines.Continuation<? super ResponseBody> cont);

    /**
     * Unlike the exports, the reply is a bare ShsyToken, not wrapped in ApiResult, and the data
     * map goes in @QueryMap.
     */
    @POST("/api/system/oauth/token?")
    Object fetchToken(@retrofit2.http.Header("terminal") String terminal, @QueryMap Map<String,Object> data, kotlin.coroutines.Continuation<? super ShsyToken> cont);
}
