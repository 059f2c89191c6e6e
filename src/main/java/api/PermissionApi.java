package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;

import le.o_2;

/**
 * Both methods share the "." path and ApiArgument; only the method picked tells them apart.
 */
public interface PermissionApi {
    @o_2(".")
    Object checkPermission(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<Boolean>> cont);

    @o_2(".")
    Object checkAuthority(
            @le.a_2 ApiArgument arg,
            tc.f_2<? super ApiResult<Boolean>> cont);
}
