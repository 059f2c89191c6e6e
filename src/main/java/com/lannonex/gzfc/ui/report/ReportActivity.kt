/*
 * Shows one report as a PDF inside a WebView. onCreate sets the title and attaches listener
 * objects to the time, pages and share controls and to the tabs. Each listener is given this
 * activity or its view, plus an integer selector. Two LiveData sources are each observed through
 * ObserverAdapter wrapping a ReportObserver: the view model's currentDir, and a storage-permission
 * request. loadReport turns a ReportDir into the PDF address that the WebView opens.
 */
package com.lannonex.gzfc.ui.report

import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import app.click.ClickDebounceListener
import app.home.ObserverAdapter
import app.home.TabCheckedListener
import com.ftd.livepermissions.LivePermissions
import app.report.ReportClickListener
import app.report.ReportInitializer
import app.report.ReportObserver
import app.report.ReportViewModel
import app.report.ReportWebViewClient
import app.work.ServiceLocator
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.ReportDir
import com.lannonex.gzfc.databinding.ActivityReportBinding

class ReportActivity: AbsActivity<ActivityReportBinding>() {
    val reportViewModel: ReportViewModel by viewModels()
    /**
     * Each lazy delegate gets its own ReportInitializer with a different selector, so each value
     * is built the first time it is read, not when the activity is created.
     */
    val assetLoader by lazy(ReportInitializer(this, 0))
    val timePicker by lazy(ReportInitializer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "今日报讯"

        val time = binding.time
        time.setOnClickListener(ReportClickListener(time, this, 0))
        binding.webView.setWebViewClient(ReportWebViewClient(this, 0))

        // JavaScript and file access are switched on for pages loaded into this WebView, and zoom
        // is enabled together with the built-in on-screen zoom controls.
        with(binding.webView.settings){
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = true
            allowFileAccess = true
        }

        reportViewModel.currentDir.observe(activity, ObserverAdapter(19, ReportObserver(this, 0)))

        val pages = binding.pages
        pages.setOnClickListener(ReportClickListener(pages, this, 1))
        val share = binding.share
        share.setOnClickListener(ClickDebounceListener(share, 300L, 2))

        binding.tabs.setOnCheckedChangeListener(TabCheckedListener(2, this))


        // The permission result is LiveData owned by the activity, so the observer only gets
        // updates while the activity is at least started.
        LivePermissions(activity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).observe(activity, ObserverAdapter(19, ReportObserver(this, 1)))
    }

    // 在 WebView 中打开所选报告的 PDF
    fun loadReport(dir: ReportDir) {
        // The address is the server URL for the path plus the raw fileid, so a fileid of 42 opens
        // the path ending in report/pdf?fileId=42.
        binding.webView.loadUrl(ServiceLocator.serverUrl("report/pdf?fileId=") + dir.fileid)
    }

    override fun getLazyBinding(): ActivityReportBinding = ActivityReportBinding.inflate(layoutInflater)
}
