/*
 * Shows a searchable, filterable and paged list of watersheds. The search bar, two filter views
 * and the refresh and load-more gestures are each wired to helper listeners built with this
 * activity. The view model's detail LiveData is handled by a WatershedListStatusHandler, and
 * autoRefresh starts the first load when the screen opens.
 */
package com.lannonex.gzfc.ui.watershed

import adapters.WatershedAdapterFactory
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.gzfc.databinding.ActivityWatershedListBinding
import com.lannonex.gzfc.ui.AbsListActivity
import app.home.SearchEditorActionListener
import app.watershed.FilterClickListener
import app.watershed.WatershedAdapter
import app.watershed.WatershedListClickListener
import app.watershed.WatershedListStatusHandler
import app.watershed.WatershedViewModel

class WatershedListActivity : AbsListActivity<ActivityWatershedListBinding>() {

    /**
     * Created by WatershedAdapterFactory on first access, which is when the recycler's adapter is
     * set at the end of onCreate.
     */
    val watershedAdapter: WatershedAdapter by lazy(WatershedAdapterFactory(13, this))
    val watershedViewModel: WatershedViewModel by viewModels()

    companion object{
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            titleBinding.titleTV.text = "山洪小流域"

        binding.searchBar.setOnEditorActionListener(SearchEditorActionListener(7, this))
        // The same listener class serves both views. The last argument tells them apart: 0 for
        // mapIV and 1 for filter.
        binding.mapIV.setOnClickListener(FilterClickListener(binding.mapIV,this, 0))
        binding.filter.setOnClickListener(FilterClickListener(binding.filter,this, 1))

        watershedViewModel.detail.observe(activity, WatershedListStatusHandler(this))

        binding.smartRefreshLayout.run {
            // Refresh and load-more each get their own WatershedListClickListener instance, both
            // built from this activity.
            setOnRefreshListener(WatershedListClickListener(this@WatershedListActivity))
            setOnLoadMoreListener(WatershedListClickListener(this@WatershedListActivity))
            autoRefresh()
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter = watershedAdapter
        }

    }

    override fun getLazyBinding(): ActivityWatershedListBinding =
        ActivityWatershedListBinding.inflate(layoutInflater)




}
