/*
 * Lets the user reset their password. Two LiveData streams of a location view model are observed,
 * each through an observer adapter. The get-code and submit buttons share one click listener
 * class, told apart by the indexes 0 and 1.
 */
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

    /**
     * The Lazy holder is exposed as a field so that code outside the class can reach the same view
     * model instance that the private delegate below reads.
     */
    @JvmField val viewModelLazy = viewModels<LocationViewModel>()
    private val viewModel: LocationViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "重置密码"
        viewModel.stationsAliveData.observe(this, ObserverAdapter(8, ForgetPwdStatusObserver(this)))

        viewModel.pageLiveData.observe(activity, ObserverAdapter(8, UiCallback(4, this)))

        binding.getCodeBtn.setOnClickListener(ForgetPwdClickListener(0, this))
        binding.submitBtn.setOnClickListener(ForgetPwdClickListener(1, this))
    }

    override fun getLazyBinding() = ActivityForgetPwdBinding.inflate(layoutInflater)
    companion object {
        const val DEFAULT_STATE = 0
    }
}
