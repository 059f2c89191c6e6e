/*
 * Handles status changes for a process request shown on RsvrProcessActivity. Loading and Complete
 * show and hide the loading indicator, and errors are only logged. A Success result is turned into
 * table rows and, for some types, a chart. The type code picks the series and the limit lines:
 * "01" uses rz and w, and any other type uses z and q.
 */
package app.reservoir

import app.util.showToast
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.model.RsvrProcess
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity
import logging.ErrorLogger

class RsvrProcessStatusHandler(
    private val activity: RsvrProcessActivity,
    private val type: String,
    private val floodLimitLevel: Double,
    private val designLevel: Double,
    private val normalLevel: Double,
    private val code: String
) : (Status) -> Unit {

    override fun invoke(status: Status) {
        when (status) {
            Status.Complete -> activity.hideLoading()
            is Status.Error -> ErrorLogger.log(null, status.error)
            Status.Loading -> activity.showLoading()
            is Status.Success<*> -> {
                // The cast throws if a Success carries anything other than an RsvrProcess.
                val process = status.data as RsvrProcess

                val stm = process.stm
                // Without times there are no rows to build, so the handler stops after the toast
                // and leaves the table and chart as they were.
                if (stm == null || stm.isEmpty()) {
                    showToast(activity, "未获取到数据")
                    return
                }

                val yList = if (type == "01") process.rz else process.z
                val pList = process.p
                val xList = if (type == "01") process.w else process.q

                val originalList = ArrayList<WaterLevelInfo>().apply {
                    // The stm times set the row count. getOrNull turns a shorter series into nulls
                    // instead of throwing: three times with only two y values give a last row
                    // whose y is null.
                    stm.forEachIndexed { index, time ->
                        val p = pList?.getOrNull(index)
                        val y = yList?.getOrNull(index)
                        val z = xList?.getOrNull(index)
                        add(WaterLevelInfo(time, p, y, z))
                    }
                }
                val list = originalList

                // For type "01", a flood limit level above 0.0 becomes the second line. Zero or a
                // negative value falls back to the normal level, and the design level is always
                // the first line.
                val limitData = when (type) {
                    "01" -> if (floodLimitLevel > 0.0) {
                        LimitData(Pair("设计水位", designLevel), Pair("汛限水位", floodLimitLevel))
                    } else {
                        LimitData(Pair("设计水位", designLevel), Pair("正常蓄水位", normalLevel))
                    }

                    else -> {
                        // A null section makes both limit values null for every station except
                        // HD_DF100333.
                        val hDbean = activity.rsvrViewModel.section
                        // Station HD_DF100333 uses fixed levels instead of the section's values
                        LimitData(
                            Pair(
                                "保证水位",
                                if (code == "HD_DF100333") 1051.4 else hDbean?.dangerZ
                            ),
                            Pair(
                                "警戒水位",
                                if (code == "HD_DF100333") 1050.22 else hDbean?.warningZ
                            )
                        )
                    }
                }
                // Only types "01" and "15" draw the chart, and they pass the process lists
                // directly rather than the indexed rows. Any other type fills only the table.
                when (type) {
                    "01" -> activity.setup(
                        activity.binding.echarts, process.stm, process.rz,
                        process.w, process.p, "水位", "库容", limitData
                    )

                    "15" -> activity.setup(
                        activity.binding.echarts, process.stm, process.z, process.q,
                        process.p, "水位", "流量", limitData
                    )
                }

                // toMutableList hands the adapter a new list rather than originalList itself.
                activity.processAdapter.setList(list.toMutableList())
            }
        }
    }
}
