/*
 * Handles an update check result for the Mine screen. A blank Success string shows a toast saying
 * the app is current, any other string is passed to openPath, and Error shows its message.
 */
package app.home

import app.util.openPath
import app.util.showToast
import com.lannonex.gzfc.data.Status
import kotlin.jvm.internal.Lambda

class UpdateStatusHandler(private val owner: MineFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (p1) {
            is Status.Success<*> -> {
                if ((p1.data as String).isBlank()) {
                    showToast(owner, "当前为最新版本")
                } else {
                    openPath(owner.requireActivity(), p1.data)
                }
            }
            is Status.Error -> showToast(owner, p1.error)
        }
    }
}
