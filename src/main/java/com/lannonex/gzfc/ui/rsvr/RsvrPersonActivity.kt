package com.lannonex.gzfc.ui.rsvr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityRsvrPersonBinding
import kotlinx.coroutines.launch
import app.reservoir.RsvrPersonAdapter
import reservoir.RsvrViewModel

class RsvrPersonActivity : AbsActivity<ActivityRsvrPersonBinding>() {

    private val mViewModel by viewModels<RsvrViewModel>()

    private val personAdapter by lazy { RsvrPersonAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required: a missing "monm" or "mocd" throws IllegalArgumentException and
        // the activity fails to start.
        val monm = requireNotNull(intent.getStringExtra("monm"))
        val mocd = requireNotNull(intent.getStringExtra("mocd"))

        baseBinding.titleTV.text = "$monm 三类责任人"

        // The result is not used here; the list arrives through the stations observer below.
        mViewModel.viewModelScope.launch {
            mViewModel.loadPersons(mocd)
        }
        binding.recyclerView.run {
            adapter = personAdapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(activity)
        }

        // LiveData hands its latest value to an observer added later, so a load that finishes
        // before this line still reaches the adapter.
        mViewModel.stations.observe(activity) {
            personAdapter.submitList(it)
        }
    }

    override fun getLazyBinding(): ActivityRsvrPersonBinding = ActivityRsvrPersonBinding.inflate(layoutInflater)
}
