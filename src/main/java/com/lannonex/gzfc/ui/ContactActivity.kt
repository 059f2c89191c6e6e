package com.lannonex.gzfc.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.media3.extractor.text.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.ObserverAdapter
import app.home.SearchEditorActionListener
import app.AreaData
import app.ui.ContactEventHandler
import app.ui.ContactStatusHandler
import app.ui.ContactStatusObserver
import app.ui.ContactViewModel
import app.ui.ContactViewProvider
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityContactBinding
import com.lannonex.gzfc.ui.popup.ContactSearchAttachPopupView

class ContactActivity : AbsActivity<ActivityContactBinding>() {

    private val viewModel: ContactViewModel by viewModels()

    override val lazyBinding: ActivityContactBinding
        get() = ActivityContactBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleTV.text = "通讯录"

        viewModel.list.observe(activity, ObserverAdapter(7, ContactStatusHandler(this)))

        contentBinding.searchBar.setOnEditorActionListener(SearchEditorActionListener(2, this))
        contentBinding.smartRefreshLayout.setOnRefreshListener(a_2(6, this))

        if (AreaData.filteredAdcds.isEmpty()) {
            viewModel.loadData()
        }

        viewModel.status.observe(activity, ObserverAdapter(7, ContactEventHandler(this, 0)))

        contentBinding.contactRV.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = contactAdapter
        }

        viewModel.pageResult.observe(activity, ObserverAdapter(7, ContactStatusObserver(this)))
    }

    private val contactAdapter by lazy { ContactAdapter(ContactViewProvider(this, DEFAULT_STATE)) }

    private val searchPopupView by lazy { ContactSearchAttachPopupView(ContactViewProvider(this, 1)) }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
