package app.ui

import api.ApiServiceLocator
import com.lannonex.gzfc.data.ApiArgument

//RealReservoirDataRequest - 实时水库数据请求类
// 负责构建并发送获取实时水库数据的API请求

class RealReservoirDataRequest( private val stationCode: String ) {
    
    /**
     * 加载实时水库数据
     * 通过ApiServiceLocator获取MonitorApi实例，调用getRsvrMonitorInfo方法获取水库数据
     * 
     * @return 返回API调用结果，包含从服务器获取的实时水库数据
     */
    suspend fun load() = ApiServiceLocator.getMonitorApi().getRsvrMonitorInfo(
        ApiArgument(
        "getRealRsvrData",                    // API方法名
        "com.ec.ws.service.def.realkey.RealKeyStcdService",     // API接口类名
        listOf(stationCode)                // 站点编码参数
    ))

}
