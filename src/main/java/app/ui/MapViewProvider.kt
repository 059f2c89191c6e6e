package app.ui

import com.lannonex.gzfc.ui.MapActivity
import com.wisdomflood_v0.R
import app.util.dpToPx

// 地图相关对象提供者
// 根据传入的类型返回不同的地图相关对象
class MapViewProvider1( val holder2: MapActivity, val type: Int ) : () -> Any? {

    // 实现invoke方法，按类型返回对应对象
    override fun invoke(): Any? = when (type) {
        // 当type为0时，返回地图对象
        0 -> holder2.binding.mapView.map

        // 当type为1时，加载百度地图信息窗口布局并返回
        1 -> holder2.layoutInflater.inflate(R.layout.baidu_info_window , null)

        else -> dpToPx(10, holder2)
    }
}
