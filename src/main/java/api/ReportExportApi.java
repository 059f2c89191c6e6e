package api;

import com.lannonex.gzfc.data.model.ShsyToken;

import java.util.Map;

import le.o_2;
import le.u_2;
import le.w_2;

import td.CaptureRequestProcessor;

/**
 * Each export uses its own absolute URL, takes the Authorization value from the caller and sends
 * arg as a map; replies are read as CaptureRequestProcessor.
 */
public interface ReportExportApi {

    @o_2("https://203.0.113.10:8188/api/station-service/rwdbReport/exportPptnReport")
    @w_2
    Object exportPptnReport(
            @le.i_2("Authorization") String token,
            @le.a_2 Map<String, Object> arg,
            tc.f_2<? super CaptureRequestProcessor> cont);

    @o_2("https://203.0.113.10:8188/api/station-service/rwdbReport/exportRiverReport")
    @w_2
    Object exportRiverReport(
            @le.i_2("Authorization") String token,
            @le.a_2 Map<String, Object> arg,
            tc.f_2<? super CaptureRequestProcessor> cont);

    @o_2("https://203.0.113.10:8188/api/station-service/rwdbReport/exportRsvrReport")
    @w_2
    Object exportRsvrReport(
            @le.i_2("Authorization") String token,
            @le.a_2 Map<String, Object> arg,
            tc.f_2<? super CaptureRequestProcessor> cont);

    @o_2("https://203.0.113.10:8188/api/station-service/rwdbReport/exportAllPptnDataByType")
    @w_2
    Object exportAllPptnDataByType(
            @le.i_2("Authorization") String token,
            @le.a_2 Map<String, Object> arg,
            tc.f_2<? super CaptureRequestProcessor> cont);

    @o_2("https://203.0.113.10:8188/api/station-service/rwdbReport/exportSinglePptnSeasonReportByYear")
    @w_2
    Object exportSinglePptnSeasonReportByYear(
            @le.i_2("Authorization") String token,
            @le.a_2 Map<String, Object> arg,
            tc.f_2<? super CaptureRequestProcessor> cont);

    /**
     * Unlike the exports, the reply is a bare ShsyToken, not wrapped in ApiResult, and the data
     * map goes in u_2.
     */
    @o_2("https://203.0.113.10:8188/api/system/oauth/token?")
    Object fetchToken(@le.i_2("terminal") String terminal, @u_2 Map<String,Object> data, tc.f_2<? super ShsyToken> cont);
}
