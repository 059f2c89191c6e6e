/*
 * Turns ViewModel network states into MapActivity actions: loading states show or hide the
 * indicator, failures show a toast, and success data goes to marker drawing.
 */
package app.ui

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.MapActivity

/**
 * 监听 ViewModel 中的页面数据。
 */
internal class MapStatusObserver(
    private val mapActivity: MapActivity
) : (Any?) -> Unit {
    override fun invoke(byValue: Any?) {
        // A null value matches no branch, and a non-NetStatus value throws ClassCastException at
        // this cast.
        val status = byValue as NetStatus<*>?
        when {
            status is NetStatus.Loading -> {
                mapActivity.showLoading()
            }
            status is NetStatus.Complete -> {
                mapActivity.hideLoading()
            }
            status is NetStatus.Failure -> {
                showToast(mapActivity, status.error)
            }
            status is NetStatus.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                mapActivity.drawObjectMarkers(status.data as List<Nothing>)
            }
        }
    }
}
