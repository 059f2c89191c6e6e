/*
 * Lists river water readings in a swipeable RecyclerView backed by a lazily built RiverAdapter.
 * Around the list sit a search bar, map and filter buttons, and a SmartRefreshLayout that handles
 * pull-to-refresh and load-more. Data arrives through three LiveData streams, each observed with
 * the activity as owner and wrapped in ObserverAdapter. They are the river view model's items and
 * the station view model's stations and detail. autoRefresh starts the first load while onCreate
 * is still wiring the rest of the screen.
 */
package com.lannonex.gzfc.ui.river

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.RiverAdapterFactory
import app.home.ObserverAdapter
import app.home.SearchEditorActionListener
import app.river.RiverActionHandler
import app.river.RiverAdapter
import app.river.RiverClickListener
import app.river.RiverListListener
import app.river.RiverStatusHandler
import app.river.RiverViewModel
import app.ui.StationViewModel
import com.lannonex.gzfc.databinding.ActivityRiverListBinding
import com.lannonex.gzfc.ui.AbsListActivity

class RiverListActivity : AbsListActivity<ActivityRiverListBinding>() {
    /**
     * Built on first read. The adapter assignment at the end of onCreate reads it at the latest,
     * unless a listener touches it earlier.
     */
    val riverAdapter: RiverAdapter by lazy(RiverAdapterFactory(10, this))
    val riverViewModel: RiverViewModel by viewModels()
    val stationViewModel: StationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "河道水情"

        binding.searchBar.setOnEditorActionListener(SearchEditorActionListener(5, this))

        val mapIV = binding.mapIV
        mapIV.setOnClickListener(RiverClickListener(mapIV, this, 0))

        riverViewModel.items.observe(activity, ObserverAdapter(21, RiverStatusHandler(this)))

        val filter = binding.filter
        filter.setOnClickListener(RiverClickListener(filter, this, 1))

        // Refresh and load-more each get their own RiverListListener, both bound to this activity.
        binding.smartRefreshLayout.apply {
            setOnRefreshListener(
                RiverListListener(this@RiverListActivity)
            )
            setOnLoadMoreListener(
                RiverListListener(this@RiverListActivity)
            )
            autoRefresh()
        }

        stationViewModel.stationsExposed.observe(activity, ObserverAdapter(21, RiverActionHandler(this, 1)))

        stationViewModel.detailExposed.observe(activity, ObserverAdapter(21, RiverActionHandler(this, 2)))

        // The adapter is assigned last, after the layout manager, the vertical divider and both
        // swipe-menu hooks are in place.
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
            )
            setSwipeMenuCreator(RiverListListener(this@RiverListActivity))
            setOnItemMenuClickListener(RiverListListener(this@RiverListActivity))
            adapter = riverAdapter
        }
    }

    override fun getLazyBinding(): ActivityRiverListBinding = ActivityRiverListBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
