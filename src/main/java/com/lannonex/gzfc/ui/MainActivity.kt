package com.lannonex.gzfc.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.c_2
import app.bar.BarOptions
import app.bar.SystemBarStyler
import app.home.ObserverAdapter
import app.log.Logger
import app.login.LoginViewModel
import app.nav.ActivityLauncher
import app.security.PasswordCodec
import app.AreaData
import app.ui.ContactViewModel
import app.ui.LoginStatusObserver
import app.ui.MainPagerAdapter
import app.ui.MainTabListener
import app.util.PackageUtils
import app.work.UiCallback
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.StatusData
import com.lannonex.gzfc.databinding.ActivityMainBinding
import com.lannonex.gzfc.ui.login.LoginActivity
import com.wisdomflood_v0.R
import java.io.File

class MainActivity : AbsActivity<ActivityMainBinding>() {

    override val lazyBinding: ActivityMainBinding
        get() = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.visibility = View.GONE

        val immersionBar = SystemBarStyler.with(this)

        val view: View? = contentBinding.root
                .findViewById(R.id.titleBar)
        if (view != null) {
            if (immersionBar.fitsMode == 0) {
                immersionBar.fitsMode = 1
            }
            val keyboardPatch: BarOptions = immersionBar.options
            keyboardPatch.titleBarView = view
            keyboardPatch.titleBarApplied = true
        }
        immersionBar.commit()


        val tabIds = arrayOf(R.id.home, R.id.func, R.id.mine)

        contentBinding.mainPager.apply {
            isUserInputEnabled = false
            adapter = MainPagerAdapter(activity)
            registerOnPageChangeCallback(c_2(this@MainActivity, tabIds))
        }

        contentBinding.tabs.setOnCheckedChangeListener(MainTabListener(this, tabIds))

        loginViewModel.loginStatus.liveStatus.observe(activity, ObserverAdapter(10, LoginStatusObserver(this)))
        // Remove a cached update package that is older than the installed version.
        val oldApkPath = getExternalCacheDir()?.path + "/wisdom.apk"
        val versionCode = PackageUtils.getVerCode(activity)
        try {
            val apkFile = File(oldApkPath)
            if (apkFile.exists()) {
                val apkInfo = activity.packageManager.getPackageArchiveInfo(oldApkPath, 1)
                var apkVersionCode = 1L
                if (Build.VERSION.SDK_INT >= 28) {
                    if (apkInfo != null) {
                        apkVersionCode = apkInfo.longVersionCode
                    }
                } else if (apkInfo != null) {
                    apkVersionCode = apkInfo.versionCode.toLong()
                }
                if (versionCode > apkVersionCode) {
                    apkFile.delete()
                }
            }
        } catch (e: Exception) {
        }
        userViewModel.statusData.liveData.observe(activity, ObserverAdapter(10, UiCallback(5, this)))
        onNewIntent(intent)
    }

    private val loginViewModel: LoginViewModel by viewModels()

    private val userViewModel: ContactViewModel by viewModels()

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loginViewModel.loginStatus.setStatus(Status.Success(AreaData.currentUser))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri = intent?.data
        val oacc = uri?.getQueryParameter("oacc")
        val opwd = uri?.getQueryParameter("opwd")

        if (!oacc.isNullOrBlank() && !opwd.isNullOrBlank()) {
            val encodedPwd = PasswordCodec.encode(opwd, oacc)
            mmkv.setAutoLogin(true)
            mmkv.putString("key_account", oacc)
            mmkv.putString("key_password", encodedPwd)
            Logger.root.log(3, null, "oacc: $oacc")
        }
        val isSaved = mmkv.isAutoLogin()
        val oaccSaved = mmkv.getString("key_account")
        val opwdSaved = mmkv.getString("key_password")
        if (isSaved && !oaccSaved.isNullOrBlank() && !opwdSaved.isNullOrBlank()) {
            loginViewModel.loginWithEncodedPassword(oaccSaved, opwdSaved, "", true)
        } else {
            startActivityForResult(ActivityLauncher.newIntent(this, LoginActivity::class.java), 100)
        }
    }

    companion object {

    }

}
