/*
 * Shows the warning list in a RecyclerView backed by a lazily built DetailNodeAdapter.
 * Pull-to-refresh calls loadWarnList on the view model, and autoRefresh starts that first refresh
 * as soon as the screen opens. Results published on the view model's result LiveData go to a
 * WarningStatusHandler, which is given this activity.
 */
package com.lannonex.gzfc.ui.warning

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityWarningGroupBinding
import app.warning2.DefaultValueSupplier
import app.warning2.DetailNodeAdapter
import app.warning2.WarningStatusHandler
import app.warning2.WarningViewModel

class WarningGroupActivity : AbsActivity<ActivityWarningGroupBinding>() {

     /**
      * Built by DefaultValueSupplier.WARNING_ADAPTER on first access, which is the recycler setup
      * in onCreate.
      */
     val warningAdapter: DetailNodeAdapter by lazy(DefaultValueSupplier.WARNING_ADAPTER)
     val viewModel: WarningViewModel by viewModels()


    companion object{
        const val defaultCode = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "预警信息"

        binding.recyclerView.run {
            adapter = warningAdapter

            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }


        binding.smartRefreshLayout.run {
            setOnRefreshListener {

                viewModel.loadWarnList()
            }
            autoRefresh()
        }


        // Registered after autoRefresh, but a value already set is still delivered, since LiveData
        // hands its latest value to a new active observer.
        viewModel.result.observe(activity, WarningStatusHandler(this))

    }


    override fun getLazyBinding(): ActivityWarningGroupBinding = ActivityWarningGroupBinding.inflate(layoutInflater)

}
