package api

import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RiskBase
import com.lannonex.gzfc.data.model.WarningIndex
import com.lannonex.gzfc.data.model.Watershed
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Small-watershed calls, on the same RPC path as the other services.
 */
interface EarlyWarningService {
    /** Early-warning indices of one watershed. */
    @POST(".")
    suspend fun fetch(@Body arg: ApiArgument): ApiResult<List<WarningIndex>>

    /** Page of watersheds with their rainfall. */
    @POST(".")
    suspend fun callRainfall(@Body arg: ApiArgument): ApiResult<List<Watershed>>

    /** Danger area of one watershed station. */
    @POST(".")
    suspend fun callDangerArea(@Body arg: ApiArgument): ApiResult<RiskBase>
}
