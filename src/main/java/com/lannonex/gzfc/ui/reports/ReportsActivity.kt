package com.lannonex.gzfc.ui.reports

import android.os.Bundle
import android.view.View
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
import hc.b_2
import nc.d_2
import q8.a_2

class ReportsActivity: AbsActivity<ActivityReportsBinding>() {
    val reportsViewModel: ReportsViewModel by viewModels()
    private fun bindCell(cell: ListitemCellBinding, icon: Int, title: String, subtitle: String, onClick: (View) -> Unit) =
        cell.run {
            this.icon.setImageResource(icon)
            this.title.text = title
            this.subtitle.text = subtitle
            val rootView = root
            rootView.setOnClickListener(CellClickListener(rootView, onClick, 0))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.titleTV.text = "报表查询"

        val now = d_2.a.n()
        val queryDate = now.b("YYYY年MM月dd日 HH时")

        // 当天 8 时
        val startTimeOfDay = b_2.l((d_2.i(now.a)), d_2.f(now.a), d_2.c(now.a), 8)

        // 当前小时的下一个整点
        val endTimeOfDay = b_2.l((d_2.i(now.a)), d_2.f(now.a), d_2.c(now.a), (d_2.d(now.a) + 1))

        val idList = a_2.x(AreaData.getNonEmptyAdcd())
        val formattedStart = d_2.b(startTimeOfDay, "yyyy-MM-dd HH:mm:ss")
        val formattedEnd = d_2.b(endTimeOfDay, "yyyy-MM-dd HH:mm:ss")
        val params = mapOf(
            Pair("adcds", idList),
            Pair("order", "drp"),
            Pair("start", formattedStart),
            Pair("end", formattedEnd)
        )

        bindCell(binding.rain, R.drawable.ic_rain_info, "实时雨情统计", queryDate, ReportTypeClickListener(this, params, 0))
        bindCell(binding.river, R.drawable.ic_river, "实时水情统计", queryDate, ReportTypeClickListener(this, params, 1))
        bindCell(binding.rsvr, R.drawable.ic_reservior_info, "实时库情统计", queryDate, ReportTypeClickListener(this, params, 2))
        bindCell(binding.year, R.drawable.ic_year_report, "年度简报", now.b("YYYY年"), ReportQueryLambda(now, this, 0))
        bindCell(binding.quarter, R.drawable.ic_quarter_report, "季度简报", now.b("YYYY年"), ReportQueryLambda(now, this, 1))
        bindCell(binding.month, R.drawable.ic_month_report, "月简报", now.b("YYYY年"), ReportQueryLambda(now, this, 2))
        bindCell(binding.tenday, R.drawable.ic_tenday_report, "旬简报", now.b("YYYY年"), ReportQueryLambda(now, this, 3))

        reportsViewModel.statusLiveData.observe(activity, ObserverAdapter(20, ReportStatusObserver(this)))
    }

    override fun getLazyBinding(): ActivityReportsBinding = ActivityReportsBinding.inflate(layoutInflater)
}
