/*
 * Shows the contact list: a RecyclerView displays entries from the contact view model. The view
 * model's list, status and page-result LiveData are each passed to their own handler through an
 * observer adapter. Search input goes through an editor-action listener, and pull-to-refresh calls
 * refresh on the view model.
 */
package com.lannonex.gzfc.ui

import android.os.Bundle
import androidx.activity.viewModels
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

    val viewModel: ContactViewModel by viewModels()

    override fun getLazyBinding(): ActivityContactBinding =
        ActivityContactBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleBinding.titleTV.text = "通讯录"

        viewModel.list.observe(activity, ObserverAdapter(7, ContactStatusHandler(this)))

        binding.searchBar.setOnEditorActionListener(SearchEditorActionListener(2, this))
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        // Data is requested here only while the shared area data has no filtered codes; otherwise
        // nothing is loaded when the screen is created.
        if (AreaData.filteredAdcds.isEmpty()) {
            viewModel.loadData()
        }

        viewModel.status.observe(activity, ObserverAdapter(7, ContactEventHandler(this, 0)))

        binding.contactRV.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = contactAdapter
        }

        viewModel.pageResult.observe(activity, ObserverAdapter(7, ContactStatusObserver(this)))
    }

    /**
     * The provider builds the adapter the first time it is accessed, which is when the list is set
     * up in onCreate, and the cast fails if the provider returns some other type.
     */
    val contactAdapter by lazy { ContactViewProvider(this, DEFAULT_STATE)() as ContactAdapter }

    /**
     * Built lazily, so the popup does not exist until something first reads this property.
     */
    val searchPopupView by lazy { ContactViewProvider(this, 1)() as ContactSearchAttachPopupView }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
