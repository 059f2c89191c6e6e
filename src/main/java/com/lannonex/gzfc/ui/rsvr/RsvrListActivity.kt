/*
 * Lists reservoirs with search, two filter entry points and pull-to-refresh/load-more paging.
 * onCreate wires every view to listener or handler objects that receive this activity, observes
 * the reservoir and station view models, and starts an automatic refresh. parseSelectInx turns a
 * filter bitmask into the option indices it selects.
 */
package com.lannonex.gzfc.ui.rsvr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.gzfc.databinding.ActivityRsvrListBinding
import com.lannonex.gzfc.ui.AbsListActivity
import app.home.SearchEditorActionListener
import app.reservoir.ReservoirFilterClickListener
import app.reservoir.ReservoirListListener
import app.reservoir.RiverViewModel
import app.reservoir.RsvrFilterHandler
import app.reservoir.RsvrItemAdapterFactory
import app.reservoir.RsvrListStatusHandler
import app.ui.StationViewModel

class RsvrListActivity : AbsListActivity<ActivityRsvrListBinding>() {

    val rsvrViewModel: RiverViewModel by viewModels()

    /**
     * Built by RsvrItemAdapterFactory on first access, which happens when it is assigned as the
     * RecyclerView adapter below.
     */
    val rsvrAdapter by lazy(RsvrItemAdapterFactory(this))

    val stationViewModel: StationViewModel by viewModels()

    override fun getLazyBinding(): ActivityRsvrListBinding =
        ActivityRsvrListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "水库水情"
        binding.searchBar.setOnEditorActionListener(SearchEditorActionListener(6, this))
        // The map icon and the filter button share one listener class and are told apart by the
        // index they get: 0 here, 1 below.
        binding.mapIV.setOnClickListener(
            ReservoirFilterClickListener(
                binding.mapIV,
                this,
                0
            )
        )

        rsvrViewModel.detail.observe(activity, RsvrListStatusHandler(this))

        binding.filter.setOnClickListener(
            ReservoirFilterClickListener(
                binding.filter,
                this,
                1
            )
        )

        binding.smartRefreshLayout.apply {
            // Refresh and load-more get separate ReservoirListListener instances of the same
            // class. autoRefresh then starts a refresh without user input.
            setOnRefreshListener(ReservoirListListener(this@RsvrListActivity))
            setOnLoadMoreListener(ReservoirListListener(this@RsvrListActivity))
            autoRefresh()
        }

        // Both station streams go to RsvrFilterHandler, with index 1 for the station list and 2
        // for the detail.
        stationViewModel.stationsExposed.observe(activity, RsvrFilterHandler(this, 1))
        stationViewModel.detailExposed.observe(activity, RsvrFilterHandler(this, 2))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // Orientation 1 is LinearLayout.VERTICAL, so a divider is drawn between stacked items.
            addItemDecoration(DividerItemDecoration(activity, 1))
            // Swipe menu creation and menu clicks are also handled by ReservoirListListener
            // instances.
            setSwipeMenuCreator(ReservoirListListener(this@RsvrListActivity))
            setOnItemMenuClickListener(ReservoirListListener(this@RsvrListActivity))
            adapter = rsvrAdapter
        }
    }

    // Maps the filter bit flags to the indices of the selected options.
    fun parseSelectInx(flags: Int): List<Int> {
        // Only the low four bits are tested, each mapping to its position, so higher bits are
        // ignored. For example, flags 5 (binary 0101) gives [0, 2], and 0 gives an empty list.
        // Indices always come out in ascending order.
        val list = ArrayList<Int>()
        if (flags and 1 > 0) {
            list.add(0)
        }
        if (flags and 2 > 0) {
            list.add(1)
        }
        if (flags and 4 > 0) {
            list.add(2)
        }
        if (flags and 8 > 0) {
            list.add(3)
        }
        return list
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
