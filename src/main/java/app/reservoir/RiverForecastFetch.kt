/*
 * Fetches real-time and forecast process data for one section over a time window. The two time
 * bounds are turned into text with the caller's formatter and sent as strings after the section
 * id, in the order section, start, end.
 */
package app.reservoir

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.ApiResult
import com.lannonex.gzfc.data.model.RsvrProcess
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.format

/**
 * 按时间段获取河道实时与预报过程数据
 */
class RiverForecastFetch internal constructor(
    private val sectionId: String,
    private val formatter: DateFormat,
    private val startTime: DateTime,
    private val endTime: DateTime,
) {
    internal suspend operator fun invoke(): ApiResult<RsvrProcess> {
        val api = ApiServiceLocator.getRsvrApi()
        // The text layout comes entirely from the formatter, so the server receives whatever
        // pattern the caller chose.
        val start = formatter.format(startTime)
        val end = formatter.format(endTime)
        val args = listOf(sectionId, start, end)
        val arg = ApiArgument("getRiverRealForeProDataByDate",
            "com.ec.ws.service.def.guiyang.app.WaterRegimeService", args)
        return api.getRsvrProcess(arg)
    }
}
