/*
 * Requests the rainfall process for an area code between two times. Both times are formatted with
 * the given DateFormat before being sent with the service and method names.
 */
package app.rain

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import kotlinx.coroutines.CoroutineScope
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DateFormat

/**
 * 查询时段降水过程
 */
class RainfallProcessFetchJob(
    private val adcd: String,
    private val timeFormat: DateFormat,
    private val startTime: DateTimeTz,
    private val endTime: DateTimeTz
) : suspend (CoroutineScope) -> Any? {
    /**
     * The result is returned untyped as Any?, so callers must cast it themselves.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ApiServiceLocator.getRainApi().getRainProcess(ApiArgument("getRainfallProcessData", "com.ec.ws.service.def.guiyang.app.RainfallConditionService", listOf(adcd, timeFormat.format(startTime), timeFormat.format(endTime))))
}
