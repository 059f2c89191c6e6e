package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.RainCensus;
import com.lannonex.gzfc.data.model.RainImage;
import com.lannonex.gzfc.data.model.RainItem;
import com.lannonex.gzfc.data.model.RainProcess;
import com.lannonex.gzfc.data.model.RainReal;

import java.util.List;

import le.o_2;
import le.t_2;

/**
 * Most calls share the "." path. generateRainImage instead uses an absolute URL in f_2 and passes
 * imgType, rainType and adcd as t_2 values, with no ApiArgument.
 */
public interface RainApi {
    /**
     * 获取雨水情概况
     *
     * @return 雨水情概况
     */
    @o_2(".")
    Object getRainCensus(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RainCensus>> cont);

    /**
     * 获取雨水情列表
     *
     * @return 雨水情列表
     */
    @o_2(".")
    Object listRainItems(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<RainItem>>> cont);

    @o_2(".")
    Object getRainReal(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RainReal>> cont);

    @o_2(".")
    Object getRainProcess(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RainProcess>> cont);

    /**
     * 生成雨情图片
     */
    @le.k_2({"appId: YOUR_APP_ID"})
    @le.f_2("http://gateway.example/image-center/generateCacheaImg")
    Object generateRainImage(@t_2("imgType") int imgType, @t_2("rainType") int rainType, @t_2("adcd") String adcd, tc.f_2<? super ApiResult<RainImage>> cont);
}
