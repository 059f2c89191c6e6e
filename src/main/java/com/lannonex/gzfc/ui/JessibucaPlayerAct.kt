/*
 * Plays video: a WebView loads a bundled player page through a client backed by an asset loader,
 * and a list shows the channels passed in the intent. The status of the first listed channel is
 * loaded in the view model's scope, and status updates reach a handler through an observer
 * adapter. When the activity is destroyed, the page is first told to tear down its video.
 */
package com.lannonex.gzfc.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.ObserverAdapter
import app.JsWebViewClient
import app.ui.IndexedStringCallback
import app.ui.PlayerFactory
import app.ui.PlayerStatusHandler
import app.ui.VideoChannelAdapter
import app.reservoir.loadVideoStatus
import app.reservoir.RiverViewModel
import app.web.AssetLoader
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.DpChannel
import com.lannonex.gzfc.databinding.ActJessibucaPlayerBinding
import kotlinx.coroutines.launch

class JessibucaPlayerAct : AbsActivity<ActJessibucaPlayerBinding>() {

    val viewModel: RiverViewModel by viewModels()

    private val assetLoader by lazy { AssetLoader(this, DEFAULT_STATE) }
    override fun getLazyBinding(): ActJessibucaPlayerBinding =
        ActJessibucaPlayerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val monm = intent.getStringExtra("monm")
        val channels = intent.getParcelableArrayListExtra<DpChannel>("channels")
        titleBinding.titleTV.text = monm
        binding.player.apply {
            webViewClient = JsWebViewClient(this, assetLoader)
            // The URL uses the appassets.androidplatform.net host, and the client is given the
            // asset loader to serve that host from local assets.
            loadUrl("https://appassets.androidplatform.net/assets/www/jessibuca/player.html")
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(activity)
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // A transparent 20 by 20 drawable turns the divider into an empty 20-pixel gap between
            // rows.
            itemDecoration.setDrawable(GradientDrawable().apply {
                setColor(0)
                setSize(20, 20)
            })
            addItemDecoration(itemDecoration)
            adapter = channelAdapter
        }

        // Only channels of source type 1 are listed.
        val video = channels?.filter { it.sourcetype == 1 }
        // If the intent carries no channels extra, video is null and null is passed to the
        // adapter.
        channelAdapter.setList(video)
        viewModel.stationsStatus.liveStatus.observe(activity, ObserverAdapter(9, PlayerStatusHandler(this)))

        // Nothing is loaded when the filtered list is null or empty; otherwise only the first
        // channel's status is requested.
        video?.firstOrNull()?.let {
            viewModel.viewModelScope.launch { loadVideoStatus(viewModel, it) }
        }
    }

    private val channelAdapter by lazy { PlayerFactory(this, 1)() as VideoChannelAdapter }

    override fun onDestroy() {
        // This is sent before super.onDestroy so that the page receives it while the WebView is
        // still in place.
        binding.player.callHandler("destroyVideo", "", IndexedStringCallback(0))
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
