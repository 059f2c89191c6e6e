/*
 * Reacts to NetStatus values from a contact search. Loading and Complete show and hide the
 * activity's loading indicator. A Success carrying a non-empty contact list fills the activity's
 * shared search popup and shows it below the search bar, while an empty list only shows a toast.
 * Any other status is ignored, and a value that is not a NetStatus fails the cast.
 */
package app.ui

import app.util.showToast
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.Contact
import com.lannonex.gzfc.ui.ContactActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

// 联系人状态处理器类，处理联系人界面状态变化
class ContactStatusHandler(private val activity: ContactActivity) : (Any?) -> Unit {

    /**
     * 处理网络状态变化
     * @param value 网络状态对象，可能是Loading、Complete或Success状态
     */
    override fun invoke(value: Any?) {
        // 根据不同网络状态执行相应操作
        when (val status = value as NetStatus<*>) {
            // 加载状态：显示加载动画
            is NetStatus.Loading -> activity.showLoading()

            // 完成状态：隐藏加载动画
            is NetStatus.Complete -> activity.hideLoading()

            // 成功状态：处理数据结果
            is NetStatus.Success<*> -> {
                // The cast to List<Contact> is unchecked, so element types are not verified here.
                val contacts = status.data as List<Contact>

                if (contacts.isEmpty()) {
                    // 数据为空时显示提示信息
                    showToast(activity, "未查询到记录")
                    // Returning before setNewData means the popup keeps its previous contacts and
                    // is not shown.
                    return
                }

                // 更新搜索弹窗数据
                activity.searchPopupView.setNewData(contacts)

                // 创建并在搜索框下方显示联系人弹窗
                val builder = XPopup.Builder(activity.activity)
                builder.popupInfo.apply {
                    atView = activity.binding.searchBar
                    // offsetX is set to the bar's own left value, so a bar at left 24 shifts the
                    // popup by 24, and offsetY adds 16 more below the anchor.
                    offsetX = activity.binding.searchBar.left
                    popupPosition = PopupPosition.Bottom
                    offsetY = 16
                    hasShadowBg = true
                }
                val popupView = activity.searchPopupView
                // asCustom hands the configured popupInfo to the view, so the fields above must be
                // set before it and show must come after it.
                builder.asCustom(popupView)
                popupView.show()
            }

            else -> Unit
        }
    }
}
