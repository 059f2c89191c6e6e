/*
 * Parses the "json" extra into a WarnInfo with Gson, shows its monm in the title and asks the view
 * model to load the detail for its warncd. Each detail value the view model publishes goes to a
 * UiCallback through an observer tied to this activity.
 */
package com.lannonex.gzfc.ui.warning

import android.os.Bundle
import androidx.activity.viewModels
import app.work.UiCallback
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.WarnInfo
import com.lannonex.gzfc.databinding.ActivityWarningDetailBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.warning2.WarningViewModel

class WarningDetailActivity : AbsActivity<ActivityWarningDetailBinding>() {

    private val viewModel: WarningViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val json = intent.getStringExtra("json")
        val gson = Gson()
        // Gson returns null for a null "json" extra, so requireNotNull then throws
        // IllegalArgumentException before any load starts.
        val warnInfo = requireNotNull(gson.fromJson<WarnInfo>(json, object : TypeToken<WarnInfo>() {}.type))

        titleBinding.titleTV.text = "预警详情-${warnInfo.monm}"
        val warncd = warnInfo.warncd

        viewModel.loadWarnDetail(warncd)

        viewModel.detail.observe(activity, UiCallback(10, this)::invoke)

    }

    override fun getLazyBinding(): ActivityWarningDetailBinding = ActivityWarningDetailBinding.inflate(layoutInflater)

}
