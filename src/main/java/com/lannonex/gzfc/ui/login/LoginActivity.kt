package com.lannonex.gzfc.ui.login

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.home.ObserverAdapter
import app.home.ViewClickListener
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityLoginBinding
import app.work.UiCallback
import app.login.LoginClickListener
import app.login.LoginEditorActionListener
import app.login.LoginErrorObserver
import app.login.LoginStatusObserver
import app.login.LoginViewModel
import app.login.getString
import app.login.isRemember

class LoginActivity : AbsActivity<ActivityLoginBinding>() {
    val loginViewModel: LoginViewModel by viewModels()

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleBar.visibility = View.GONE

        loginViewModel.loginStatus.liveStatus.observe(activity, LoginStatusObserver(this))

        val remember = mmkv.isRemember()
        val account = mmkv.getString("key_account")
        val password = mmkv.getString("key_password_ori")

        binding.apply {
            // 密码登录视图
            this.remember.isChecked = remember
            this.account.setText(account)
            // The account is always restored. No plain password is saved
            // (LoginViewModel.saveLoginState), so the password field starts empty.
            if (remember) {
                this.password.setText(password)
            }
            this.password.setOnEditorActionListener(LoginEditorActionListener(this@LoginActivity, 1))
            login.setOnClickListener(LoginClickListener(login, this@LoginActivity, 0))
            forget.paint.apply {
                // Keeps the paint's existing flags and adds underlining to the forget link.
                flags = flags + Paint.UNDERLINE_TEXT_FLAG
            }
            forget.setOnClickListener(ViewClickListener(2, this@LoginActivity))
            // 验证码登录视图
            changeToCode.setOnClickListener(LoginClickListener(changeToCode, this@LoginActivity, 1))

            // The code-login view shares the same remember setting as the password view.
            rememberCode.isChecked = remember
            phone.setText(mmkv.getString("key_phone"))
        }
        loginViewModel.codeStatus.liveStatus.observe(activity, LoginErrorObserver(this))
        loginViewModel.resultData.observe(activity, ObserverAdapter(7, UiCallback(7, this)))

        with(binding) {
            getCode.setOnClickListener(LoginClickListener(getCode, this@LoginActivity, 2))

            code.setOnEditorActionListener(LoginEditorActionListener(this@LoginActivity, 0))
            loginCode.setOnClickListener(LoginClickListener(loginCode, this@LoginActivity, 3))
            changeToPassword.setOnClickListener(LoginClickListener(changeToPassword, this@LoginActivity, 4))
        }
    }

    /**
     * super is not called, so the default finish never runs. The annotation silences the lint
     * check for that.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back sends the whole task to the background instead of closing the login screen.
        moveTaskToBack(true)
    }

    override fun getLazyBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }
}
