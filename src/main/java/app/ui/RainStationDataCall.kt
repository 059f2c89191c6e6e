/*
 * Asks the monitor API for one station's real-time rain data for today's local date, formatted as
 * yyyy-MM-dd.
 */
package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.soywiz.klock.DateTime

/**
 * 获取雨量站当天的实时数据
 */
class RainStationDataCall(val stcd: String) {
    suspend operator fun invoke() =ApiServiceLocator.getMonitorApi().getRainMonitorInfo(ApiArgument("getRealRainStationDataByDate","com.ec.ws.service.def.realkey.RealKeyStcdService", mutableListOf(stcd,DateTime.nowLocal().format("yyyy-MM-dd"))))
}
