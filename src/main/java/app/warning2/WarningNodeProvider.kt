/*
 * Binds and handles clicks for expandable rows in a node-based list; the type field picks whether
 * rows are read as ItemExpandNode (0) or TimedExpandNode (any other value). Each row shows a
 * title, a time cut from seconds to minutes precision, and an icon matching the node's expanded
 * state. A click toggles expansion only for nodes that have children.
 */
package app.warning2

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wisdomflood_v0.R
import com.soywiz.klock.DateFormat

class WarningNodeProvider(val type:Int) : BaseNodeProvider() {

    /**
     * Both types show warntm of the same call (getWarnWatiDoData), so both parse the same form.
     */
    val dateFormat = DateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Every instance reports view type 2, so the adapter sends nodes of that type here whatever
     * the type field holds.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.listitem_exp_root

    override fun convert(holder: BaseViewHolder, data: BaseNode) = bindItem(holder,data)

    private fun bindItem(holder: BaseViewHolder, item: BaseNode){
        val dateFormatter = this.dateFormat
        when(type){
            0->{
                item as ItemExpandNode
                val icon = if (item.isExpanded) R.drawable.ic_expand else R.drawable.ic_unexpand
                holder.setText(R.id.title, item.title)
                    .setText(R.id.time, dateFormatter.tryParse(item.time?:"",false)?.format("yyyy-MM-dd HH:mm"))
                    .setImageResource(R.id.icon,icon)
            }
            else->{
                item as TimedExpandNode
                val icon = if (item.isExpanded) R.drawable.ic_expand else R.drawable.ic_unexpand
                holder.setText(R.id.title, item.title)
                    .setText(R.id.time, dateFormatter.tryParse(item.time,false)?.format("yyyy-MM-dd HH:mm"))
                    .setImageResource(R.id.icon,icon)
            }
        }

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) = handleItemClick(helper,view,data,position)

    private fun handleItemClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        when(type){
            0->{
                super.onClick(helper, view, data, position)
                // 展开子节点
                data as ItemExpandNode
                // A childless node keeps its state and icon; super.onClick has already run by this
                // point in both branches.
                if (data.childNode.isNullOrEmpty()) return
                getAdapter()?.apply {  expandOrCollapse(position) }
            }
            else->{
                super.onClick(helper, view, data, position)
                // 展开子节点
                data as TimedExpandNode
                if ((data as BaseNode).childNode.isNullOrEmpty()) return
                getAdapter()?.apply {  expandOrCollapse(position) }
            }
        }

    }
}
