/*
 * Runs the information report screen: it sets the title, shows the file list in a vertical
 * RecyclerView with divider lines, and passes clicks on the person, add and submit views to
 * ClickHandler instances built from the view, this activity and an index. Two activity-scoped view
 * models feed it: contact page results and upload results are each observed through an
 * ObserverAdapter, tied to the activity's lifecycle. Location permission is requested on every
 * create, and the uploadObj field is state the handlers can reach through this activity.
 */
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
import app.ui.LazyValueFactory
import app.ui.UploadEventHandler
import app.ui.MediaPreviewAdapter
import app.ui.ClickHandler
import app.ui.UploadPopupFactory
import app.ui.UploadStatusObserver
import app.ui.StatusViewModel
import app.ui.ContactListUpdater
import app.ui.ContactViewModel
import com.ftd.livepermissions.LivePermissions
import app.AreaData
import app.home.ObserverAdapter

class UploadActivity : AbsActivity<ActivityUploadBinding>() {
    /**
     * Created on first read, which is the adapter assignment in onCreate; the cast throws
     * ClassCastException if the factory yields another type.
     */
    val uploadAdapter by lazy { LazyValueFactory.FILE_ADAPTER() as MediaPreviewAdapter }

    val uploadViewModel: StatusViewModel by viewModels()
    val userViewModel: ContactViewModel by viewModels()

    val contactPopupView by lazy { UploadPopupFactory(this, 0)() as ContactPopupView }

    @JvmField val uploadObj = UploadObj(userid = AreaData.currentUser.userid)

    val locationClient by lazy { UploadPopupFactory(this, 1)() as LocationClient }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "信息上报"

        userViewModel.pageResult.observe(activity, ObserverAdapter(7, ContactListUpdater(this)))

        with(binding) {
            person.setOnClickListener(ClickHandler(person, this@UploadActivity, 0))
        }

        // upload
        binding.files.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        with(binding) {
            addnew.setOnClickListener(ClickHandler(addnew, this@UploadActivity, 1))
        }

        uploadViewModel.uploadResult.observe(activity, ObserverAdapter(7, UploadStatusObserver(this)))

        with(binding) {
            submit.setOnClickListener(ClickHandler(submit, this@UploadActivity, 2))
        }

        LivePermissions(activity).request(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ).observe(activity, UploadEventHandler(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy property here creates the client if nothing created it earlier, and
        // then stops it.
        locationClient.stop()
    }

    override fun getLazyBinding(): ActivityUploadBinding {
        return ActivityUploadBinding.inflate(layoutInflater)
    }
}
