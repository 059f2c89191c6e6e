/*
 * Lists the responsible persons for one station, named by the required "monm" and "mocd" intent
 * extras. It sets the title from "monm", then launches loadPersons for "mocd" in the view model's
 * scope. It wires the adapter into the RecyclerView and observes the view model's stations data,
 * handing each emitted list to the adapter. Registering the observer after the launch still shows
 * the result, because LiveData delivers its latest value to a new observer.
 */
package com.lannonex.gzfc.ui.rsvr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.RsvrPerson
import com.lannonex.gzfc.databinding.ActivityRsvrPersonBinding
import com.wisdomflood_v0.R
import kotlinx.coroutines.launch
import app.reservoir.RsvrPersonAdapter
import app.reservoir.RsvrViewModel
import app.reservoir.loadPersons
import app.ui.ActionListener

class RsvrPersonActivity : AbsActivity<ActivityRsvrPersonBinding>() {

    private val mViewModel by viewModels<RsvrViewModel>()

    val personAdapter by lazy { RsvrPersonAdapter(R.layout.layout_rsvr_person) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException when either extra is absent, so the
        // screen cannot open without both keys.
        val monm = requireNotNull(intent.getStringExtra("monm"))
        val mocd = requireNotNull(intent.getStringExtra("mocd"))

        titleBinding.titleTV.text = "$monm 三类责任人"

        mViewModel.viewModelScope.launch {
            mViewModel.loadPersons(mocd)
        }
        binding.recyclerView.run {
            adapter = personAdapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(activity)
        }
        // A tap on a phone number opens the dialer with it.
        personAdapter.addChildClickViewIds(R.id.phone)
        personAdapter.setOnItemChildClickListener(ActionListener(3, personAdapter, this))

        // The observer is bound to the activity's lifecycle, so a list that arrives after the
        // activity is destroyed is not delivered.
        mViewModel.stations.observe(activity) {
            personAdapter.setList(it as List<RsvrPerson>?)
        }
    }

    override fun getLazyBinding(): ActivityRsvrPersonBinding = ActivityRsvrPersonBinding.inflate(layoutInflater)
}
