/*
 * Shows warnings for the monitoring type named by the "motype" extra, or weather warnings when
 * that extra matches no entry in typeList. The matched display name decides the title, the adapter
 * and which view-model load a refresh runs. Status values go to a UiCallback, and loading values
 * go to a WarningLoadHandler that receives the name and the raw motype.
 */
package com.lannonex.gzfc.ui.warning

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.work.UiCallback
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityWarningGroupBinding
import app.warning.WarningLoadHandler
import app.warning2.DefaultValueSupplier
import app.warning2.WarningNodeAdapter
import app.warning2.WarningViewModel

class WarningRealityHistoryActivity : AbsActivity<ActivityWarningGroupBinding>() {

     val warningWeatherAdapter: WarningNodeAdapter by lazy(DefaultValueSupplier.WEATHER_ADAPTER)
     val warningInfoAdapter: WarningNodeAdapter by lazy(DefaultValueSupplier.INFO_ADAPTER)
     val viewModel: WarningViewModel by viewModels()

    // Pairs of monitoring type code and display name
    private val typeList: List<Pair<String, String>> by lazy(DefaultValueSupplier.TYPE_LIST)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataSource = intent.getStringExtra("motype")
        // Takes the first pair whose code equals the extra. A null or unknown motype gives null,
        // which sends every later choice to the weather branch.
        val first = typeList.find { it.first == dataSource }
        val name = first?.second

        // With no match, name is null and the title falls back to the literal weather prefix.
        titleBinding.titleTV.text = "${name ?: "气象"}预警"

        binding.recyclerView.run {
            // Any matched name selects warningInfoAdapter. Only a missing match selects
            // warningWeatherAdapter, so exactly one adapter is ever created.
            adapter = name?.let { warningInfoAdapter } ?: warningWeatherAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        viewModel.status.observe(activity, UiCallback(11, this)::invoke)

        var maybeAdapter = viewModel.loading

        // Both name and dataSource may be null here, in the weather case or when the extra is
        // absent.
        maybeAdapter.observe(activity, WarningLoadHandler(1, this, name, dataSource))

        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                // The weather case reloads the weather warnings, a named type its station warnings.
                if (name == null) viewModel.loadWeatherWarn() else viewModel.loadWarning()

            }
            // Runs after both observers are registered, so the first load has listeners.
            autoRefresh()
        }
    }


    override fun getLazyBinding(): ActivityWarningGroupBinding = ActivityWarningGroupBinding.inflate(layoutInflater)




    companion object{
        const val defaultCode = 0
    }

}
