package com.lannonex.gzfc.ui

import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.LocationClient
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.UploadObj
import com.lannonex.gzfc.databinding.ActivityUploadBinding
import com.lannonex.gzfc.ui.popup.ContactPopupView
import app.ui.AdapterInitializer
import app.ui.UploadActivityObserver
import app.ui.UploadAdapter
import app.ui.UploadClickListener
import app.ui.UploadLazyInitializer
import app.ui.UploadResultObserver
import app.ui.UploadViewModel
import app.ui.UserPageObserver
import app.ui.UserViewModel
import fb.PermissionLiveRequester
import app.UserStore

class UploadActivity : AbsActivity<ActivityUploadBinding>() {
    /**
     * Created on first access, which is when it is attached to the list below.
     */
    private val uploadAdapter: UploadAdapter by lazy(AdapterInitializer.FILE_ADAPTER)

    private val uploadViewModel: UploadViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    private val contactPopupView: ContactPopupView by lazy(UploadLazyInitializer(this, 0))

    /**
     * Built once at construction from the user current at that moment, so a later change of user
     * does not update this object.
     */
    private val uploadObj = UploadObj(userid = UserStore.currentUser.userid)

    private val locationClient: LocationClient by lazy(UploadLazyInitializer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "信息上报"

        userViewModel.pageResult.observe(activity, UserPageObserver(this))

        with(binding) {
            person.setOnClickListener(UploadClickListener(person, this@UploadActivity, 0))
        }

        // upload
        binding.files.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        with(binding) {
            addnew.setOnClickListener(UploadClickListener(addnew, this@UploadActivity, 1))
        }

        uploadViewModel.uploadResult.observe(activity, UploadResultObserver(this))

        with(binding) {
            submit.setOnClickListener(UploadClickListener(submit, this@UploadActivity, 2))
        }

        // Asks for both coarse and fine location on every creation. The result is observed with
        // this activity's lifecycle, so it is not delivered after destruction.
        PermissionLiveRequester(activity).request(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ).observe(activity, UploadActivityObserver(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because locationClient is lazy, calling stop() here creates the client if it was never
        // used.
        locationClient.stop()
    }

    override fun getLazyBinding(): ActivityUploadBinding {
        return ActivityUploadBinding.inflate(layoutInflater)
    }
}
