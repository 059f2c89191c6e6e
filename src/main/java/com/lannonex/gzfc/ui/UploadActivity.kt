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
import app.ui.LazyValueFactory as AdapterInitializer
import app.ui.UploadEventHandler as UploadActivityObserver
import app.ui.MediaPreviewAdapter as UploadAdapter
import app.ui.ClickHandler as UploadClickListener
import app.ui.UploadPopupFactory as UploadLazyInitializer
import app.ui.UploadStatusObserver as UploadResultObserver
import app.ui.StatusViewModel as UploadViewModel
import app.ui.ContactListUpdater as UserPageObserver
import app.ui.ContactViewModel as UserViewModel
import com.ftd.livepermissions.LivePermissions
import app.AreaData as UserStore
import app.home.ObserverAdapter

class UploadActivity : AbsActivity<ActivityUploadBinding>() {
    /**
     * Created on first access, which is when it is attached to the list below.
     */
    val uploadAdapter by lazy { AdapterInitializer.FILE_ADAPTER() as UploadAdapter }

    val uploadViewModel: UploadViewModel by viewModels()
    val userViewModel: UserViewModel by viewModels()

    val contactPopupView by lazy { UploadLazyInitializer(this, 0)() as ContactPopupView }

    /**
     * Built once at construction from the user current at that moment, so a later change of user
     * does not update this object.
     */
    @JvmField val uploadObj = UploadObj(userid = UserStore.currentUser.userid)

    val locationClient by lazy { UploadLazyInitializer(this, 1)() as LocationClient }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "信息上报"

        userViewModel.pageResult.observe(activity, ObserverAdapter(7, UserPageObserver(this)))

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

        uploadViewModel.uploadResult.observe(activity, ObserverAdapter(7, UploadResultObserver(this)))

        with(binding) {
            submit.setOnClickListener(UploadClickListener(submit, this@UploadActivity, 2))
        }

        // Asks for both coarse and fine location on every creation. The result is observed with
        // this activity's lifecycle, so it is not delivered after destruction.
        LivePermissions(activity).request(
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
