/*
 * Builds one of two player-screen objects by mode: for 0, a list holding a context wrapper around
 * the activity; for any other value, a video channel adapter whose item clicks load that channel's
 * video status.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.reservoir.loadVideoStatus
import app.widget.ViewContextWrapper
import com.lannonex.gzfc.data.model.DpChannel
import com.lannonex.gzfc.ui.JessibucaPlayerAct
import com.wisdomflood_v0.R
import kotlinx.coroutines.launch

class PlayerFactory(
    private val activity: JessibucaPlayerAct,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (mode) {
            0 -> buildList(3) {
                add(ViewContextWrapper(activity.activity))
            }

            else -> {
                VideoChannelAdapter(R.layout.listitem_video).apply {
                    // The launched work is cancelled with the ViewModel's scope, and a non-channel
                    // item throws on the cast.
                    setOnItemClickListener { _, _, position -> activity.viewModel.run { viewModelScope.launch { loadVideoStatus(this@run, getItem(position) as DpChannel) } } }
                }
            }
        }

}
