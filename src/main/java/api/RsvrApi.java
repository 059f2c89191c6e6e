/*
 * Suspend Retrofit calls for reservoir data: names, base data, census, item lists, detail, danger
 * status, process data, persons, text and video channels. Each posts an ApiArgument to the base
 * path "." and resumes with an ApiResult whose content type is the only thing that changes between
 * calls. The ApiArgument body therefore decides which operation the server runs.
 */
package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.DpChannel;
import com.lannonex.gzfc.data.model.RsvrBase;
import com.lannonex.gzfc.data.model.RsvrCensus;
import com.lannonex.gzfc.data.model.RsvrDangerous;
import com.lannonex.gzfc.data.model.RsvrDetail;
import com.lannonex.gzfc.data.model.RsvrItem;
import com.lannonex.gzfc.data.model.RsvrPerson;
import com.lannonex.gzfc.data.model.RsvrProcess;

import java.util.List;

import retrofit2.http.POST;

public interface RsvrApi {
    /**
     * Resolves to bare String names, not model objects.
     */
    @POST(".")
    Object listRsvrNames(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<String>>> cont);

    /**
     * Resolves to a single RsvrBase object.
     */
    @POST(".")
    Object getRsvrBase(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RsvrBase>> cont);

    @POST(".")
    Object getRsvrCensus(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RsvrCensus>> cont);

    /**
     * Resolves to a list of RsvrItem entries, unlike the single RsvrCensus above.
     */
    @POST(".")
    Object listRsvrItems(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<RsvrItem>>> cont);

    @POST(".")
    Object getRsvrDetail(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RsvrDetail>> cont);

    /**
     * Resolves to a single RsvrDangerous object.
     */
    @POST(".")
    Object getRsvrDangerous(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RsvrDangerous>> cont);

    @POST(".")
    Object getRsvrProcess(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RsvrProcess>> cont);

    /**
     * Resolves to a list of RsvrPerson entries.
     */
    @POST(".")
    Object listRsvrPersons(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<RsvrPerson>>> cont);

    /**
     * The result is a single String carried inside the ApiResult.
     */
    @POST(".")
    Object getRsvrText(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<String>> cont);

    /**
     * Same signature and result type as getDpChannelList below; the two differ only in name.
     */
    @POST(".")
    Object listDpChannels(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<DpChannel>>> cont);

    /**
     * 视频通道列表
     */
    @POST(".")
    Object getDpChannelList(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<DpChannel>>> cont);
}
