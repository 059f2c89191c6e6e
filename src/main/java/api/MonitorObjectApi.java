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

import le.o_2;

/**
 * Every method shares the "." path and ApiArgument type, so the method chosen alone fixes the
 * reply type.
 */
public interface MonitorObjectApi {
    /**
     * 获取测站分类
     *
     * @return 测站类型列表
     */
    @o_2(".")
    Object listTypeObjects(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<TypeObj>>> cont);

    /**
     * 列出测站
     *
     * @return 测站列表
     */
    @o_2(".")
    Object listMonitorObjects(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<MonitorObject>>> cont);


    /**
     * The four get...MonitorInfo calls differ only in which MOInfo type the reply is read as.
     */
    @o_2(".")
    Object getRiverMonitorInfo(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<MOInfoRiver>> cont);

    @o_2(".")
    Object getRsvrMonitorInfo(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<MOInfoRsvr>> cont);

    @o_2(".")
    Object getRainMonitorInfo(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<MOInfoRain>> cont);

    @o_2(".")
    Object getWatershedMonitorInfo(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<MOInfoWatershed>> cont);

}
