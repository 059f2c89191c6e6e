package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.RainCensus;
import com.lannonex.gzfc.data.model.RainImage;
import com.lannonex.gzfc.data.model.RainItem;
import com.lannonex.gzfc.data.model.RainProcess;
import com.lannonex.gzfc.data.model.RainReal;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Most calls share the "." path. generateRainImage instead uses its own path on the server root in @GET and passes
 * imgType, rainType and adcd as @Query values, with no ApiArgument.
 */
public interface RainApi {
    /**
     * 获取雨水情概况
     *
     * @return 雨水情概况
     */
    @POST(".")
    Object getRainCensus(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RainCensus>> cont);

    /**
     * 获取雨水情列表
     *
     * @return 雨水情列表
     */
    @POST(".")
    Object listRainItems(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<List<RainItem>>> cont);

    @POST(".")
    Object getRainReal(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RainReal>> cont);

    @POST(".")
    Object getRainProcess(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<RainProcess>> cont);

    /**
     * 生成雨情图片
     */
    @retrofit2.http.Headers({"appId: YOUR_APP_ID"})
    @retrofit2.http.GET("/image-center/generateCacheaImg")
    Object generateRainImage(@Query("imgType") int imgType, @Query("rainType") int rainType, @Query("adcd") String adcd, kotlin.coroutines.Continuation<? super ApiResult<RainImage>> cont);
}
