/*
 * Builds a menu of seven report types, using bindCell to give each cell an icon, a title, a
 * subtitle and a click handler. The three real-time statistics cells share one parameter map. It
 * holds the current user's area code, the order "drp" and a time window that runs from 8 o'clock
 * of the reporting day up to the next full hour. The four briefing cells get the current local
 * time instead, each with a different selector. A status LiveData from the view model is observed
 * with the activity as owner.
 */
package com.lannonex.gzfc.ui.reports

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.viewModels
import app.AreaData
import app.home.CellClickListener
import app.home.ObserverAdapter
import app.reports.ReportQueryLambda
import app.reports.ReportStatusObserver
import app.reports.ReportTypeClickListener
import app.reports.ReportsViewModel
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityReportsBinding
import com.lannonex.gzfc.databinding.ListitemCellBinding
import com.wisdomflood_v0.R
import com.soywiz.klock.DateTime
import com.soywiz.klock.days

class ReportsActivity: AbsActivity<ActivityReportsBinding>() {
    val reportsViewModel: ReportsViewModel by viewModels()
    /**
     * Fills the cell's icon and text, then makes the root layout clickable, passing the root view
     * and the given handler to CellClickListener.
     */
    private fun bindCell(cell: ListitemCellBinding, icon: Int, title: String, subtitle: String, onClick: (ConstraintLayout) -> Unit) =
        cell.run {
            this.icon.setImageResource(icon)
            this.title.text = title
            this.subtitle.text = subtitle
            val rootView = root
            rootView.setOnClickListener(CellClickListener(rootView, onClick, 0))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "报表查询"

        // The local wall-clock time is used, so the hour checks and every formatted date below
        // follow the device's time zone.
        val now = DateTime.nowLocal().local
        val queryDate = now.format("YYYY年MM月dd日 HH时")

        // 当天 8 时（未到 8 时则取前一天 8 时）
        val startTimeOfDay = DateTime((now.yearInt), now.month1, now.dayOfMonth, 8).let { if (now.hours < 8) it - 1.days else it }

        // 当前小时的下一个整点
        val endTimeOfDay = DateTime.createAdjusted((now.yearInt), now.month1, now.dayOfMonth, (now.hours + 1))

        // The query always covers exactly one area, the current user's nonEmptyAdcd, sent as a
        // one-element list under "adcds".
        val idList = listOf(AreaData.currentUser.nonEmptyAdcd)
        val formattedStart = startTimeOfDay.format("yyyy-MM-dd HH:mm:ss")
        val formattedEnd = endTimeOfDay.format("yyyy-MM-dd HH:mm:ss")
        val params = mapOf(
            Pair("adcds", idList),
            Pair("order", "drp"),
            Pair("start", formattedStart),
            Pair("end", formattedEnd)
        )

        bindCell(binding.rain, R.drawable.ic_rain_info, "实时雨情统计", queryDate, ReportTypeClickListener(this, params, 0))
        bindCell(binding.river, R.drawable.ic_river, "实时水情统计", queryDate, ReportTypeClickListener(this, params, 1))
        bindCell(binding.rsvr, R.drawable.ic_reservior_info, "实时库情统计", queryDate, ReportTypeClickListener(this, params, 2))
        // All briefing cells show only the current year as their subtitle, so they use the same
        // time as their query input.
        bindCell(binding.year, R.drawable.ic_year_report, "年度简报", now.format("YYYY年"), ReportQueryLambda(now, this, 0))
        bindCell(binding.quarter, R.drawable.ic_quarter_report, "季度简报", now.format("YYYY年"), ReportQueryLambda(now, this, 1))
        bindCell(binding.month, R.drawable.ic_month_report, "月简报", now.format("YYYY年"), ReportQueryLambda(now, this, 2))
        bindCell(binding.tenday, R.drawable.ic_tenday_report, "旬简报", now.format("YYYY年"), ReportQueryLambda(now, this, 3))

        reportsViewModel.statusLiveData.observe(activity, ReportStatusObserver(this))
    }

    override fun getLazyBinding(): ActivityReportsBinding = ActivityReportsBinding.inflate(layoutInflater)
}
