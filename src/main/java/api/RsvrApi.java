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

import le.o_2;

/**
 * Ten calls share the "." path and ApiArgument type, so the method chosen alone fixes how the
 * reply is read.
 */
public interface RsvrApi {
    @o_2(".")
    Object listRsvrNames(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<String>>> cont);

    @o_2(".")
    Object getRsvrBase(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RsvrBase>> cont);

    @o_2(".")
    Object getRsvrCensus(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RsvrCensus>> cont);

    @o_2(".")
    Object listRsvrItems(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<RsvrItem>>> cont);

    @o_2(".")
    Object getRsvrDetail(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RsvrDetail>> cont);

    @o_2(".")
    Object getRsvrDangerous(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RsvrDangerous>> cont);

    @o_2(".")
    Object getRsvrProcess(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<RsvrProcess>> cont);

    @o_2(".")
    Object listRsvrPersons(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<RsvrPerson>>> cont);

    /**
     * The reply is a plain string, not a model class.
     */
    @o_2(".")
    Object getRsvrText(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<String>> cont);

    @o_2(".")
    Object listDpChannels(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<List<DpChannel>>> cont);

}
