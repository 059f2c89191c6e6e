package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

// 获取实时河道数据的请求类
// 根据传入的站点ID获取对应的实时河道数据信息
class RealRiverDataRequest(
    // 站点ID参数，用于指定要获取数据的监测站点
    private val stationCode: String
) {
    
    /**
     * 执行请求并返回结果
     * 此方法会调用监测API接口获取指定站点的实时河道数据
     *
     * @return 返回接口调用的结果
     */
    suspend fun load() =
        ApiServiceLocator.getMonitorApi().getRiverMonitorInfo(
            // 请求参数对象，包含API函数名称、类名和站点ID
            ApiArgument("getRealRiverData", "com.ec.ws.service.def.realkey.RealKeyStcdService", listOf(stationCode))
        )
    
}
