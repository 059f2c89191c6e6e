/*
 * Asks the monitor API for the objects of the given type that belong to the current user id.
 */
package app.ui

import api.ApiServiceLocator
import app.AreaData
import com.lannonex.gzfc.data.ApiArgument

/**
 *根据监测类型获取站点数据
 */
class MonitorByTypeCall(private val i: String) {
    suspend operator fun invoke() =ApiServiceLocator.getMonitorApi().listMonitorObjects(ApiArgument("getMonitorByType","com.ec.ws.service.def.monitoring.MonitorObjectService", mutableListOf(i,AreaData.currentUser.userid)))
}
