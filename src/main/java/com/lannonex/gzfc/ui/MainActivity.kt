/*
 * Hosts the app after launch. It hides the shared title bar, applies an immersive status bar, and
 * shows three pages in a ViewPager2 that cannot be swiped, kept in step with a tab group in both
 * directions. At startup it deletes an outdated cached update package and then runs the login
 * check. That check takes credentials from a link's query or from saved auto-login data and signs
 * in with them; otherwise it opens the login screen.
 */
package com.lannonex.gzfc.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import app.home.ObserverAdapter
import timber.log.Timber
import app.login.LoginViewModel
import app.login.getString
import app.login.isAutoLogin
import app.login.setAutoLogin
import app.nav.ActivityLauncher
import crypto.PasswordEncoder
import app.AreaData
import app.ui.ContactViewModel
import app.ui.MainStatusObserver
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

    override fun getLazyBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleBar.visibility = View.GONE

        val immersionBar = ImmersionBar.with(this)

        // The lookup returns null when the layout has no view with this id, so the status bar only
        // pads a title bar that actually exists.
        val view: View? = binding.root
                .findViewById(R.id.titleBar)
        if (view != null) {
            immersionBar.titleBar(view)
        }
        immersionBar.init()


        val tabIds = arrayOf(R.id.home, R.id.func, R.id.mine)

        binding.mainPager.apply {
            // Pages change only through the tabs, and page index i matches tabIds[i].
            isUserInputEnabled = false
            adapter = MainPagerAdapter(activity)
            registerOnPageChangeCallback(MainPageChangeCallback(this@MainActivity, tabIds))
        }

        binding.tabs.setOnCheckedChangeListener(MainTabListener(this, tabIds))

        loginViewModel.loginStatus.liveStatus.observe(activity, ObserverAdapter(10, MainStatusObserver(this)))
        // Remove a cached update package that is older than the installed version.
        val oldApkPath = getExternalCacheDir()?.path + "/wisdom.apk"
        val versionCode = PackageUtils.getVerCode(activity)
        try {
            val apkFile = File(oldApkPath)
            if (apkFile.exists()) {
                val apkInfo = activity.packageManager.getPackageArchiveInfo(oldApkPath, 1)
                // Stays 1 when the archive cannot be parsed, so any installed version above 1
                // deletes a file that cannot be read.
                var apkVersionCode = 1L
                if (Build.VERSION.SDK_INT >= 28) {
                    if (apkInfo != null) {
                        apkVersionCode = apkInfo.longVersionCode
                    }
                } else if (apkInfo != null) {
                    apkVersionCode = apkInfo.versionCode.toLong()
                }
                // For example, installed 12 with cached 11 deletes the file, while cached 12 or 13
                // keeps it.
                if (versionCode > apkVersionCode) {
                    apkFile.delete()
                }
            }
        } catch (e: Exception) {
        }
        userViewModel.statusData.liveStatus.observe(activity, ObserverAdapter(10, UiCallback(5, this)))
        // Runs the same credential and login handling on the launch intent that later intents get.
        onNewIntent(intent)
    }

    private val loginViewModel: LoginViewModel by viewModels()

    val userViewModel: ContactViewModel by viewModels()

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used when onNewIntent opens the login screen; a successful
        // result marks the current user as logged in.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loginViewModel.loginStatus.setStatus(Status.Success(AreaData.currentUser))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri = intent?.data
        val oacc = uri?.getQueryParameter("oacc")
        val opwd = uri?.getQueryParameter("opwd")

        // Both parameters must be non-blank; the password is encoded with the account, then saved,
        // and auto-login is turned on.
        if (!oacc.isNullOrBlank() && !opwd.isNullOrBlank()) {
            val encodedPwd = PasswordEncoder.encode(opwd, oacc)
            mmkv.setAutoLogin(true)
            mmkv.putString("key_account", oacc)
            mmkv.putString("key_password", encodedPwd)
            Timber.log(3, "oacc: $oacc")
        }
        val isSaved = mmkv.isAutoLogin()
        val oaccSaved = mmkv.getString("key_account")
        val opwdSaved = mmkv.getString("key_password")
        // The saved values are read back even when they were just written, so link logins and
        // earlier saved logins follow the same path.
        if (isSaved && !oaccSaved.isNullOrBlank() && !opwdSaved.isNullOrBlank()) {
            loginViewModel.loginWithEncodedPassword(oaccSaved, opwdSaved, "", true)
        } else {
            startActivityForResult(ActivityLauncher.newIntent(this, LoginActivity::class.java), 100)
        }
    }

    companion object {

    }

}

/**
 * Keeps the bottom tab checked that belongs to the page the pager shows.
 */
class MainPageChangeCallback(private val activity: MainActivity, private val tabIds: Array<Int>) :
    ViewPager2.OnPageChangeCallback() {

    /**
     * position is used directly as an index into tabIds, so the pager must never hold more pages
     * than there are ids.
     */
    override fun onPageSelected(position: Int) {
        activity.binding.tabs.check(tabIds[position])
    }
}
