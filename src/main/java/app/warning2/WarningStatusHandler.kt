/*
 * Reacts to network status for the warning group screen. On success it splits a pair of weather
 * and station warnings into five typed parent nodes and hands them to the screen's adapter. On
 * completion it ends the pull-to-refresh.
 */
package app.warning2

import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.WarnInfo
import com.lannonex.gzfc.data.model.WarnWeather
import com.lannonex.gzfc.ui.warning.WarningGroupActivity

class WarningStatusHandler(private val activity: WarningGroupActivity) : (NetStatus<*>) -> Unit
{
    override fun invoke(data: NetStatus<*>) {
        when(data) {
            is NetStatus.Success<*> -> {
                val p = data.data as Pair<WarnWeather?, List<WarnInfo>?>
                val weatherNodes = p.first?.datas
                    ?.map { TimedExpandNode(it, it.headline, "", it.description) }?.let { ArrayList(it) }
                val weatherParent = TypedParentNode("weather", weatherNodes)
                val r2 = p.second
                //04是雨情站，15是河道，01是水库
                val sta = r2?.filter { e-> e.motype=="04" }
                    ?.map { e-> TimedExpandNode(e, e.monm, e.warntm, e.warnnm) }?.let { ArrayList(it) }
                // Each station parent keeps only records whose motype matches its code, so records
                // with other codes are dropped; a null second list gives parents built with null
                // children.
                val staParent = TypedParentNode("04", sta)
                val rv = r2?.filter { e-> e.motype=="15" }
                    ?.map { e-> TimedExpandNode(e, e.monm, e.warntm, e.warnnm) }?.let { ArrayList(it) }
                val rvParent = TypedParentNode("15", rv)
                val rs = r2?.filter { e-> e.motype=="01" }
                    ?.map { e-> TimedExpandNode(e, e.monm, e.warntm, e.warnnm) }?.let { ArrayList(it) }
                val rsParent = TypedParentNode("01", rs)
                val las = r2?.filter { e-> e.motype=="14" }
                    ?.map { e-> TimedExpandNode(e, e.monm, e.warntm, e.warnnm) }?.let { ArrayList(it) }
                val lasParent = TypedParentNode("14", las)

                // This order fixes the on-screen order: weather first, then codes 04, 15, 01 and
                // 14.
                activity.warningAdapter.setList(listOf(weatherParent,staParent,rvParent, rsParent,lasParent))
            }
            is NetStatus.Complete -> {
                activity.binding.smartRefreshLayout.finishRefresh()
            }
            else -> {}
        }
    }
}
