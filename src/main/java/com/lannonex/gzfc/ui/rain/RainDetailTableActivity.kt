/*
 * Shows a station's rainfall as a table built from the RainProcess JSON in the "detail" extra.
 * Five period rows pair each span's past total (r1 to r24) with its future total (f1 to f24). The
 * list below pairs each hour string in tm with the drp value at the same index. A missing extra
 * leaves process null, so each period cell shows "-", the list is empty and the footer reads
 * "0小时".
 */
package com.lannonex.gzfc.ui.rain

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.formatNumber
import app.rain.RainCell
import app.rain.RainStatAdapter
import com.google.gson.Gson
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.RainProcess
import com.lannonex.gzfc.databinding.ActivityRainDetailTableBinding
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parseUtc
import com.wisdomflood_v0.R

/**
 * 雨量表格：站点过去与未来 1/3/6/12/24 小时的雨量，以及图表可见时段的逐小时雨量。
 * Extras: monm (title), mocd, detail (the RainProcess of the visible bars as JSON, or null).
 */
class RainDetailTableActivity : AbsActivity<ActivityRainDetailTableBinding>() {

    /**
     * Built with no data; onCreate hands it the hourly cells through setList.
     */
    private val rainAdapter by lazy { RainStatAdapter(R.layout.listitem_rain_table, null) }

    override fun getLazyBinding(): ActivityRainDetailTableBinding {
        // Supplies the content binding that AbsActivity builds lazily through LazyInit kind 0.
        return ActivityRainDetailTableBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = intent.getStringExtra("monm")
        binding.goBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = rainAdapter

        val process = intent.getStringExtra("detail")?.let { Gson().fromJson(it, RainProcess::class.java) }
        // 时段统计：过去与未来的累计雨量
        val periods = listOf(
            Triple("1小时", process?.r1, process?.f1),
            Triple("3小时", process?.r3, process?.f3),
            Triple("6小时", process?.r6, process?.f6),
            Triple("12小时", process?.r12, process?.f12),
            Triple("24小时", process?.r24, process?.f24)
        )
        // Rows and periods match by index, so a sixth row without a sixth period would make
        // periods[i] throw.
        listOf(binding.table1, binding.table2, binding.table3, binding.table4, binding.table5).forEachIndexed { i, row ->
            row.left.text = periods[i].first
            row.center.text = formatNumber(periods[i].second, 1, "", "-")
            row.right.text = formatNumber(periods[i].third, 1, "", "-")
        }

        // 逐小时雨量：图表可见范围内的每个小时
        val format = DateFormat("yyyy-MM-dd HH:mm:ss")
        // Each tm is parsed and formatted in UTC, so the hour shown is the hour written; a tm with
        // no drp at its index shows "-".
        val cells = process?.tm.orEmpty().mapIndexed { i, tm ->
            RainCell(format.parseUtc(tm).format("MM月dd日 HH时"), formatNumber(process?.drp?.getOrNull(i), 1, "", "-"))
        }
        binding.bottom2.text = "${cells.size}小时"
        // Sums every drp value, including any beyond the last tm, so the total can differ from the
        // listed cells.
        binding.bottom3.text = formatNumber(process?.drp?.sum(), 1, "", "-")
        rainAdapter.setList(cells)
    }
}
