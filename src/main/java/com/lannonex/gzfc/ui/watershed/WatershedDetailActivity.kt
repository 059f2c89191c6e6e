package com.lannonex.gzfc.ui.watershed

import android.os.Bundle
import androidx.activity.viewModels
import app.work.UiCallback
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityWatershedDetailBinding
import app.watershed.WatershedDetailStatusHandler
import app.watershed.WatershedViewModel
import app.watershed.fetchListByCode
import app.watershed.loadDangerArea

class WatershedDetailActivity : AbsActivity<ActivityWatershedDetailBinding>() {


    private val viewModel: WatershedViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // monm and mocd are required; a missing one throws IllegalArgumentException before any load
        // starts. stcd comes from the list and the map, not from a search hit.
        val mocdMonm = intent.getStringExtra("monm")
            ?: throw IllegalArgumentException("Required value was null.")
        val mocd = intent.getStringExtra("mocd") ?: throw IllegalArgumentException("Required value was null.")
        val stcd = intent.getStringExtra("stcd")


        titleBinding.titleTV.text = mocdMonm

        // There are two independent loads: danger areas are keyed by stcd (when given) and the list
        // by mocd. Each observer is registered before its load.
        viewModel.watersheds.observe(activity, UiCallback(12, this)::invoke)
        if (stcd != null) viewModel.loadDangerArea(stcd)
        viewModel.loading.observe(activity, WatershedDetailStatusHandler(this))
        viewModel.fetchListByCode(mocd)

    }

    override fun getLazyBinding(): ActivityWatershedDetailBinding = ActivityWatershedDetailBinding.inflate(layoutInflater)

}
