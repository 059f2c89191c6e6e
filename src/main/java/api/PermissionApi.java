/*
 * Two suspend Retrofit calls that post an ApiArgument to "." and resume with an ApiResult holding
 * a Boolean.
 */
package api;

import com.lannonex.gzfc.data.ApiArgument;
import com.lannonex.gzfc.data.ApiResult;

import retrofit2.http.POST;

public interface PermissionApi {
    @POST(".")
    Object checkPermission(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);

    /**
     * Same path, body and result type as checkPermission, so only the method name differs.
     */
    @POST(".")
    Object checkAuthority(
            @retrofit2.http.Body ApiArgument arg,
            kotlin.coroutines.Continuation<? super ApiResult<Boolean>> cont);
}
