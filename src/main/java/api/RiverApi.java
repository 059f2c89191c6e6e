/*
 * Suspend Retrofit calls for river water data, published report directories and weather and
 * station warnings. Each posts an ApiArgument to the base path "." and resumes through the
 * trailing Continuation with an ApiResult. Because path and body type never vary, the ApiArgument
 * content is what selects the server operation.
 */
package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.RiverCensus;
import com.lannonex.gzfc.data.model.RiverItem;
import com.lannonex.gzfc.data.model.RiverSection;
import com.lannonex.gzfc.data.model.ReportDir;
import com.lannonex.gzfc.data.model.WarnDetail;
import com.lannonex.gzfc.data.model.WarnInfo;
import com.lannonex.gzfc.data.model.WarnWeather;

import java.util.List;

import retrofit2.http.POST;

/**
 * Several methods have identical signatures and result types: request and requestWeatherWarn both
 * give a WarnWeather, while requestWarnWatiDo, getWarnWaitDoData and getWarnTimeBarInfo all give a
 * List of WarnInfo. findPublishReportDir and query give a List of ReportDir, but findReportDir
 * gives only one. A call can be swapped for its twin only if the server reads the same ApiArgument
 * the same way.
 */
public interface RiverApi {
    /**
     * 获取河道水情列表
     *
     * @return 河道水情列表
     */
    @POST(".")
    Object listRivers(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<RiverItem>>> cont);

    /**
     * 获取河道水情概况
     *
     * @return 河道水情概况
     */
    @POST(".")
    Object getRiverCensus(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RiverCensus>> cont);

    /**
     * 获取河道断面信息
     *
     * @return 河道断面信息
     */
    @POST(".")
    Object getRiverSection(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RiverSection>> cont);

    /**
     * 发布的简报目录
     */
    @POST(".")
    Object findPublishReportDir(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<ReportDir>>> cont);

    /**
     * 按关键字查询简报目录
     */
    @POST(".")
    Object query(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<ReportDir>>> cont);

    /**
     * 最新的简报目录
     */
    @POST(".")
    Object findReportDir(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<ReportDir>> cont);

    /**
     * 当前气象预警
     */
    @POST(".")
    Object request(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<WarnWeather>> cont);

    /**
     * 气象预警
     */
    @POST(".")
    Object requestWeatherWarn(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<WarnWeather>> cont);

    /**
     * 待处理的站点预警
     */
    @POST(".")
    Object requestWarnWatiDo(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<WarnInfo>>> cont);

    /**
     * 待处理的站点预警
     */
    @POST(".")
    Object getWarnWaitDoData(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<WarnInfo>>> cont);

    /**
     * 时段内的站点预警
     */
    @POST(".")
    Object getWarnTimeBarInfo(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<WarnInfo>>> cont);

    /**
     * 预警详情
     */
    @POST(".")
    Object getWarningData(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<WarnDetail>> cont);
}
