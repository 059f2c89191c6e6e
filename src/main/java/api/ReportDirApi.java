package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;
import com.lannonex.gzfc.data.model.ReportDir;

import java.util.List;

import le.o_2;

public interface ReportDirApi {

    /**
     * 获取报表目录列表
     *
     * @return 报表目录列表
     */
    @o_2(".")
    Object listReportDirs(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<ReportDir>>> cont);

    /**
     * Same path and argument type as listReportDirs, but the reply is one ReportDir.
     */
    @o_2(".")
    Object getReportDir(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<ReportDir>> cont);
}
