/*
 * One function object serves the home screen in many roles, picked by the kind passed at
 * construction. Kinds 0, 2, 4, 6 and 8 receive a View and open a list or history screen through
 * onClick. Kinds 1, 3, 5, 7 and 9 receive a summary result and fill one of section1 to section5
 * with bindCell. Kinds 10 to 13 refresh the collected list, reload, react to an unfollow result or
 * show the latest warning text, and any other kind opens a detail screen for a TypeObjData. Every
 * branch reads the fragment's binding, adapter or view models, so those must be ready when it
 * runs.
 */
package app.home

import android.view.View
import app.nav.ActivityLauncher
import app.util.showToast
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.model.HomeCollect
import com.lannonex.gzfc.data.model.RainCensus
import com.lannonex.gzfc.data.model.ReportDir
import com.lannonex.gzfc.data.model.RiverCensus
import com.lannonex.gzfc.data.model.RsvrCensus
import com.lannonex.gzfc.data.model.TypeObjData
import com.lannonex.gzfc.data.model.WReality
import com.lannonex.gzfc.data.model.WarnWeather
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import com.lannonex.gzfc.ui.rain.RainListActivity
import com.lannonex.gzfc.ui.report.ReportActivity
import com.lannonex.gzfc.ui.river.RiverListActivity
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity
import com.lannonex.gzfc.ui.warning.WarningRealityHistoryActivity
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse
import common.bindCell
import kotlin.jvm.internal.Lambda

/**
 * Each branch casts p1 to the type its caller is expected to feed for that kind; a mismatched
 * argument throws ClassCastException.
 */
class HomeClickHandler(private val fragment: HomeFragment, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onClick(p1 as View)
            1 -> {
                val weather = p1 as WarnWeather?
                if (weather != null && !weather.datas.isNullOrEmpty()) {
                    val warn = weather.datas.first()
                    fragment.binding.section1.bindCell(warn.headline, warn.description, "", true, null)
                } else {
                    fragment.binding.section1.bindCell("暂无预警", "暂无预警", "", false, null)
                }
            }
            2 -> onClick(p1 as View)
            3 -> {
                val reports = p1 as List<ReportDir>?
                if (!reports.isNullOrEmpty()) {
                    val report = reports.first()
                    // reformat the report date for display
                    val date = DateFormat("yyyy-MM-dd HH:mm:ss.S").parse(report.reportdate).format("yyyy-MM-dd HH:mm")
                    fragment.binding.section2.bindCell("今日报讯", report.newcontent, date, true, null)
                } else {
                    fragment.binding.section2.bindCell("今日报讯", "暂无报讯内容", "", false, null)
                }
            }
            4 -> onClick(p1 as View)
            5 -> {
                val result = p1 as RainCensus?
                if (result == null) {
                    fragment.binding.section3.bindCell("雨量查询", "暂无雨量数据", "", false, null)
                } else {
                    val suf = "个"
                    // Only thresholds with a positive count are kept, highest first; for example
                    // wn100=2, wn50=5, wn10=1 and the rest 0 gives "超100mm：2个,超50mm：5个,超10mm：1个".
                    val text = listOf(
                        Pair(result.wn200, "超200mm：${result.wn200}$suf"),
                        Pair(result.wn100, "超100mm：${result.wn100}$suf"),
                        Pair(result.wn50, "超50mm：${result.wn50}$suf"),
                        Pair(result.wn25, "超25mm：${result.wn25}$suf"),
                        Pair(result.wn10, "超10mm：${result.wn10}$suf"),
                    ).filter { it.first > 0 }.joinToString(",", transform = PairTextSelector)
                    // When every count is 0 the joined text is empty, so a zero count for the
                    // lowest threshold is shown instead.
                    fragment.binding.section3.bindCell(
                        "雨量查询",
                        if (text.isBlank()) "超10mm：0$suf" else text,
                        result.adnm, false, null
                    )
                }
            }
            6 -> onClick(p1 as View)
            7 -> {
                val result = p1 as RsvrCensus?
                if (result == null) {
                    fragment.binding.section4.bindCell("库情查询", "暂无库情数据", "", false, null)
                } else {
                    fragment.binding.section4.bindCell(
                        "库情查询",
                        "超汛水位：${result.fsltdznum}个，超正常蓄水位：${result.normznum}个",
                        result.adnm, false, null
                    )
                }
            }
            8 -> onClick(p1 as View)
            9 -> {
                val result = p1 as RiverCensus?
                if (result == null) {
                    fragment.binding.section5.bindCell("河道水情", "暂无河道数据", "", false, null)
                } else {
                    // Null wrznum or crznum print as 0.
                    fragment.binding.section5.bindCell(
                        "河道水情",
                        "超警戒水位：${result.wrznum ?: 0}个，超保证水位：${result.crznum ?: 0}个",
                        result.adnm, false, null
                    )
                }
            }
            10 -> (p1 as CollectList?).apply {
                // Clearing first means repeated deliveries replace the list rather than append;
                // the rain, rsvr and river groups are then added in that order.
                fragment.adapter.setList(null)//清空旧数据
                this?.rainList?.let { fragment.adapter.addData(it as List<HomeCollect>) }
                this?.rsvrList?.let { fragment.adapter.addData(it as List<HomeCollect>) }
                this?.riverList?.let { fragment.adapter.addData(it as List<HomeCollect>) }
                // The empty footer appears only when all three groups are null or empty, which
                // includes a null CollectList.
                if (this?.rainList.isNullOrEmpty() && this?.rsvrList.isNullOrEmpty() && this?.riverList.isNullOrEmpty()) {
                    fragment.adapter.setFooterView(fragment.homeEmptyView)
                } else {
                    fragment.adapter.removeFooterView(fragment.homeEmptyView)
                }
            }
            // Statuses other than Success are ignored.
            11 -> if (p1 is Status.Success<*>) {
                fragment.loadData()
            }
            12 -> {
                // The toast is shown either way, but all data is reloaded only when the value is
                // true.
                val followed = p1 as Boolean
                showToast(fragment, "取消关注 $followed")
                if (followed) fragment.homeViewModel.loadAllData()
            }
            13 -> (p1 as WReality?).apply {
                val binding = fragment.binding
                binding.detail0.text = this?.phenomena.orEmpty()
                // A null WReality or pubtime leaves both fields as empty text.
                binding.time0.text = this?.pubtime?.let {
                    DateFormat("yyyy-MM-dd HH:mm:ss").parse(it).format("yyyy-MM-dd HH:mm")
                }.orEmpty()
            }
            else -> (p1 as TypeObjData).run {
                // Codes "04", "01", "15" and "14" each open a different detail screen; only "04"
                // adds the search flag and only "15" passes the type code, and any other code
                // shows a toast naming objtype.
                when (typecode) {
                    "04" -> ActivityLauncher.start(
                        fragment.requireActivity(), RainDetailActivity::class.java,
                        "search" to true, "monm" to objname, "mocd" to objcode
                    )
                    "01" -> ActivityLauncher.start(
                        fragment.requireActivity(), RsvrDetailActivity::class.java,
                        "monm" to objname, "mocd" to objcode
                    )
                    "15" -> ActivityLauncher.start(
                        fragment.requireActivity(), RsvrProcessActivity::class.java,
                        *arrayOf(
                            "monm" to objname,
                            "motype" to typecode,
                            "mocd" to objcode,
                        )
                    )
                    "14" -> ActivityLauncher.start(
                        fragment.requireActivity(), WatershedDetailActivity::class.java,
                        "monm" to objname, "mocd" to objcode
                    )
                    else -> showToast(fragment, "不支持的类型: $objtype")
                }
            }
        }
    }

    /**
     * The view itself is not read; the target comes from kind, and sections 1 and 2 hide their dot
     * before navigating.
     */
    private fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.binding.section1.dot.visibility = View.GONE
                ActivityLauncher.start(fragment.act, WarningRealityHistoryActivity::class.java)
            }
            2 -> {
                fragment.binding.section2.dot.visibility = View.GONE
                ActivityLauncher.start(fragment.requireActivity(), ReportActivity::class.java)
            }
            6 -> ActivityLauncher.start(fragment.requireActivity(), RsvrListActivity::class.java)
            4 -> ActivityLauncher.start(fragment.requireActivity(), RainListActivity::class.java)
            8 -> ActivityLauncher.start(fragment.requireActivity(), RiverListActivity::class.java)
            else -> ActivityLauncher.start(fragment.requireActivity(), RiverListActivity::class.java)
        }
    }
}
