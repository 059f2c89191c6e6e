/*
 * Lets the user change their password: once the base class has set up the layout, it titles the
 * page and sends submit-button taps to a click listener. Each value of the view model's result is
 * handed to a status observer through an observer adapter.
 */
package com.lannonex.gzfc.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.home.ObserverAdapter
import app.home.ViewClickListener
import app.ui.ChangePwdStatusObserver
import app.ui.ResultViewModel
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityChangePwdBinding

class ChangePwdActivity : AbsActivity<ActivityChangePwdBinding>() {

    val viewModel: ResultViewModel by viewModels()

    override fun getLazyBinding() = ActivityChangePwdBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "修改密码"
        binding.submitBtn.setOnClickListener(ViewClickListener(1, this))
        viewModel.result.observe(activity, ObserverAdapter(6, ChangePwdStatusObserver(this)))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
