package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.RiverCensus;
import com.lannonex.gzfc.data.model.RiverItem;
import com.lannonex.gzfc.data.model.RiverSection;

import java.util.List;

import le.o_2;

/**
 * All three share the "." path and ApiArgument; only the reply type differs.
 */
public interface RiverApi {
    /**
     * 获取河道水情列表
     *
     * @return 河道水情列表
     */
    @o_2(".")
    Object listRivers(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<RiverItem>>> cont);

    /**
     * 获取河道水情概况
     *
     * @return 河道水情概况
     */
    @o_2(".")
    Object getRiverCensus(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RiverCensus>> cont);

    /**
     * 获取河道断面信息
     *
     * @return 河道断面信息
     */
    @o_2(".")
    Object getRiverSection(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RiverSection>> cont);

}
