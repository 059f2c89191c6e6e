package app.ui

import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.ui.JessibucaPlayerAct

class PlayerStatusHandler(
    private val activity: JessibucaPlayerAct,
) : (Status) -> Unit {

    /**
     * Checks run in order and each handled state returns early. Any other status is ignored.
     */
    override fun invoke(status: Status) {
        if (status == Status.Complete) {
            activity.hideLoading()
            return
        }
        if (status == Status.Loading) {
            activity.showLoading()
            return
        }
        if (status is Status.Error) {
            com.bumptech.glide.d_2.F(activity, status.error)
            return
        }
        if (status is Status.Success) {
            // Throws ClassCastException if the data is not a String. Null is passed through.
            val data = status.data as String?
            activity.binding.player.callHandler("playVideo", data, IndexedStringCallback(1))
        }
    }

}
