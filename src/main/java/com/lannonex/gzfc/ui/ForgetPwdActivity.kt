package com.lannonex.gzfc.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.home.ObserverAdapter
import app.ui.ForgetPwdClickListener
import app.ui.ForgetPwdStatusObserver
import app.ui.LocationViewModel
import app.work.UiCallback
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityForgetPwdBinding

class ForgetPwdActivity : AbsActivity<ActivityForgetPwdBinding>() {

    private val viewModel: LocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleTV.text = "重置密码"
        viewModel.stationsAliasLiveData.observe(this, ObserverAdapter(8, ForgetPwdStatusObserver(this)))

        viewModel.pageLiveData.observe(activity, ObserverAdapter(8, UiCallback(4, this)))

        contentBinding.getCodeBtn.setOnClickListener(ForgetPwdClickListener(0, this))
        contentBinding.submitBtn.setOnClickListener(ForgetPwdClickListener(1, this))
    }

    override val lazyBinding: ActivityForgetPwdBinding
        get() = ActivityForgetPwdBinding.inflate(layoutInflater)
    companion object {
        const val DEFAULT_STATE = 0
    }
}
