package app.home

import app.ui2.SettingsItemClickListener
import com.allen.library.SuperTextView
import com.lannonex.gzfc.data.Status
import com.lxj.xpopup.interfaces.OnConfirmListener
import common.cacheStore

class LogoutConfirmHandler(@JvmField val owner: MineFragment, @JvmField val kind: Int) :
    SuperTextView.OnSuperTextViewClickListener, OnConfirmListener {
    /**
     * A tap on the Mine row that holds this handler; the row's action is picked by kind.
     */
    override fun onClickListener(superTextView: SuperTextView) {
        SettingsItemClickListener(superTextView).onClick(superTextView)
    }

    /**
     * Logout is signalled through an Error status, and cacheStore.first is then reset to false.
     */
    override fun onConfirm() {
        val viewModel = owner.userViewModel
        viewModel.loginStatus.setStatus(Status.Error("退出登录"))
        cacheStore.first = false
    }
}
