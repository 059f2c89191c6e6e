package app.rain

import com.lannonex.gzfc.data.ApiResult
import kd.d0_2

class RainDataLoader(
    private val viewModel: RainViewModel,
    private val stationId: String
) {
    /**
     * Any exception, including from the cast, is swallowed, so mutableAdcd keeps its previous
     * value.
     */
    suspend operator fun invoke() {
        try {
            val now = System.currentTimeMillis().toDouble()
            val dateToday = nc.d_2.b(
                hc.b_2.l(nc.d_2.i(now), nc.d_2.f(now), nc.d_2.c(now), 8),
                "yyyy-MM-dd HH:mm:ss"
            )
            val offsetSpan = nc.f_2(0, 0, 1, 239)
            val offsetSpanMonths = offsetSpan.a
            // Both dates are sent as text in the same "yyyy-MM-dd HH:mm:ss" pattern.
            val endTime = nc.d_2.e(nc.d_2.h(nc.d_2.a(now, offsetSpan.b, offsetSpanMonths))).b("yyyy-MM-dd HH:mm:ss")

            k8.b_2.s0(
                d0_2.b,
                RealRainDataRequest(stationId, dateToday, endTime)
            ).let { response ->
                val result = response as ApiResult<com.lannonex.gzfc.data.model.RealKeyResult20200901>
                // result.data may be null and is posted as is.
                viewModel.mutableAdcd.setValue(result.data)
            }
        } catch (exception: Exception) {
            return
        }
    }
}
