/*
 * Shows a searchable, refreshable list of rain items with swipe menus, a map button and a filter
 * button. Behaviour lives in listener and handler classes, each given this activity. Where one
 * class fills several roles, an integer selects the role. Three LiveData observers pass view-model
 * results to those handlers, and autoRefresh starts the first load when the screen opens.
 */
package com.lannonex.gzfc.ui.rain

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.gzfc.databinding.ActivityRainListBinding
import com.lannonex.gzfc.ui.AbsListActivity
import app.home.ObserverAdapter
import app.home.SearchEditorActionListener
import app.rain.RainClickListener
import app.rain.RainItemAdapter
import app.rain.RainItemClickListener
import app.rain.RainListCallbacks
import app.rain.RainListListener
import app.rain.RainListStatusHandler
import app.rain.RainViewModel
import app.ui.StationViewModel
import com.wisdomflood_v0.R

class RainListActivity : AbsListActivity<ActivityRainListBinding>() {

    /**
     * Built on first access. Taps on a row and taps on its name view each go to a
     * RainItemClickListener for this adapter.
     */
    val rainAdapter by lazy { RainItemAdapter(R.layout.listitem_river, null).apply {
        addChildClickViewIds(R.id.name)
        setOnItemClickListener(RainItemClickListener(this, this@RainListActivity))
        setOnItemChildClickListener(RainItemClickListener(this, this@RainListActivity))
    } }
    val rainViewModel by viewModels<RainViewModel>()
    val stationViewModel by viewModels<StationViewModel>()

    override fun getLazyBinding(): ActivityRainListBinding {
        return ActivityRainListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleBinding.titleTV.text = "雨量查询"
        binding.searchBar.setOnEditorActionListener(
            SearchEditorActionListener(
                4, this
            )
        )
        binding.mapIV.setOnClickListener(
            RainClickListener(
                binding.mapIV,
                this,
                0
            )
        )

        rainViewModel.items.observe(
            activity, ObserverAdapter(
                18, RainListStatusHandler(this)
            )
        )

        binding.filter.setOnClickListener(
            RainClickListener(
                binding.filter,
                this,
                1
            )
        )

        // 刷新和加载
        binding.smartRefreshLayout.setOnRefreshListener(RainListListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(RainListListener(this))
        // Fires the refresh listener once on open, so the list loads without a manual pull.
        binding.smartRefreshLayout.autoRefresh()

        stationViewModel.stationsExposed.observe(activity, ObserverAdapter(
            18, RainListCallbacks(this, 1)
        ))
        stationViewModel.detailExposed.observe(activity, ObserverAdapter(
            18, RainListCallbacks(this, 2)
        ))

        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        // 滑动菜单
        binding.recyclerView.setSwipeMenuCreator(RainListListener(this))
        // RainListListener serves as refresh, load-more, swipe-menu creator and menu-click
        // handler; each registration creates a separate instance.
        binding.recyclerView.setOnItemMenuClickListener(RainListListener(this))

        // 设置adapter
        binding.recyclerView.adapter = rainAdapter

    }

    companion object {
        const val INITIAL_ZERO = 0
    }
}
