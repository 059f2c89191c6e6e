/*
 * Binds and handles clicks for three node levels in one provider class, choosing behaviour by
 * type: 0 binds OrganizationNode rows, 1 binds EmptyOrganizationNode rows, and any other value
 * binds TypedParentNode rows. source holds a ContactViewModel for the first two types and a
 * code-to-title-and-icon list for the third, so each constructor must be paired with matching
 * types. Clicking an organization row starts loading its children through the view model when it
 * has none, then toggles expansion. Clicking a typed row opens a history screen for that row's
 * code.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.warning2.TypedParentNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.ui.warning.WarningRealityHistoryActivity
import com.wisdomflood_v0.R
import kotlinx.coroutines.launch
import app.nav.ActivityLauncher

// 目录树各级 provider：0=机构根节点、1=子部门、2=监测类型父节点
class TreeNodeProvider private constructor(val source: Any, val type: Int) : BaseNodeProvider() {

    /**
     * Types 0 and 1 cast source back to ContactViewModel, so this constructor pairs with them.
     */
    constructor(model: ContactViewModel, type: Int) : this(model as Any, type)

    // 监测类型父节点：类型编码 -> (标题, 图标)
    constructor() : this(
        listOf(
            Pair("weather", Pair("气象站", R.drawable.ic_weather_warning)),
            Pair("04", Pair("雨量站", R.drawable.ic_rain_info)),
            Pair("15", Pair("河道", R.drawable.ic_river)),
            Pair("01", Pair("水库", R.drawable.ic_reservior_info)),
            Pair("14", Pair("小流域", R.drawable.ic_flow)),
        ),
        2
    )

    /**
     * Types 1 and 2 both report view type 1, and only type 0 gets a view type of its own.
     */
    override val itemViewType: Int
        get() = when (type) {
            0 -> 0
            else -> 1
        }

    override val layoutId: Int
        get() = when (type) {
            0 -> R.layout.listitem_contact_root
            1 -> R.layout.listitem_contact_2
            else -> R.layout.listitem_exp_parent
        }

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        when (type) {
            0 -> convertType0(holder, item)
            1 -> convertType1(holder, item)
            else -> convertType2(holder, item)
        }
    }

    private fun convertType0(holder: BaseViewHolder, item: BaseNode) {
        val f = item as OrganizationNode
        val resId = if (f.isExpanded) {
            R.drawable.ic_expand
        } else {
            R.drawable.ic_unexpand
        }
        holder.setText(R.id.name, f.org.orgnm)
            .setImageResource(R.id.icon, resId)
    }

    private fun convertType1(holder: BaseViewHolder, item: BaseNode) {
        val f = item as EmptyOrganizationNode
        val resId = if (f.isExpanded) {
            R.drawable.ic_expand
        } else {
            R.drawable.ic_unexpand
        }
        holder.setText(R.id.name, f.org.orgnm)
            .setImageResource(R.id.icon, resId)
    }

    private fun convertType2(holder: BaseViewHolder, item: BaseNode) {
        val f = item as TypedParentNode
        // Looks up the node's code, for example "04" yields the rain-station title and
        // ic_rain_info. A code outside the five listed makes the !! throw.
        val menuitem = (source as List<Pair<String, Pair<String, Int>>>).firstOrNull {
            f.type == it.first
        }!!
        val with = holder
            .setText(R.id.title, menuitem.second.first)
            .setImageResource(R.id.icon, menuitem.second.second)
            .setGone(R.id.icon, false)
            .setVisible(R.id.barge, true)
        // The badge shows the child count, for example "3" for three children, or "0" when
        // childNode is null.
        with.setText(R.id.barge, "${f.childNode?.size ?: 0}")
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        when (type) {
            0 -> onClickType0(helper, view, data, position)
            1 -> onClickType1(helper, view, data, position)
            else -> onClickType2(helper, view, data, position)
        }
    }

    private fun onClickType0(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val f = data as OrganizationNode

        // 子节点尚未加载时，按机构编码加载下级机构
        if (f.children.isNullOrEmpty()) {
            val model = source as ContactViewModel
            val orgcd = f.org.orgcd
            model.selectedPosition = position
            // The load is launched in the view model's scope and is not awaited here.
            model.viewModelScope.launch { loadCommunicationRecords(model, orgcd) }
        }
        // Expansion toggles immediately, even when children were only just requested and may still
        // be empty.
        getAdapter()?.expandOrCollapse(position)
    }

    private fun onClickType1(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val f = data as EmptyOrganizationNode

        // 子节点尚未加载时，按机构编码加载下级机构
        if (f.children.isNullOrEmpty()) {
            val model = source as ContactViewModel
            val orgcd = f.org.orgcd
            model.selectedPosition = position
            model.viewModelScope.launch { loadCommunicationRecords(model, orgcd) }
        }

        // As with root rows, expansion toggles without waiting for the launched load.
        getAdapter()?.expandOrCollapse(position)
    }

    private fun onClickType2(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val f = data as TypedParentNode
        // Passes the node's type code under the key "motype", for example "15" for a river row.
        ActivityLauncher.start(context, WarningRealityHistoryActivity::class.java, Pair("motype", f.type))
    }
}
