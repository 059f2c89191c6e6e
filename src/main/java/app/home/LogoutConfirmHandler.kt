package app.home

import com.lannonex.gzfc.data.Status
import common.cacheStore

class LogoutConfirmHandler(private val owner: MineFragment, private val kind: Int) :
    g4.f_2, ab.b_2 {
    /**
     * Logout is signalled through an Error status, and cacheStore.first is then reset to false.
     */
    override fun onConfirm() {
        val viewModel = owner.userViewModel.value
        viewModel.status.setStatus(Status.Error("退出登录"))
        cacheStore.first = false
    }
}
