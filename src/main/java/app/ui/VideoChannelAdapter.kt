/*
 * Binds DpChannel items into list rows through view binding. Each row is titled with the channel
 * name, or with the device name when the channel name is null.
 */
package app.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.gzfc.data.model.DpChannel
import com.lannonex.gzfc.databinding.ListitemVideoBinding

class VideoChannelAdapter(layoutResId: Int, data: MutableList<Any?>? = null) :
    BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val entity = item as DpChannel
        val binding = ListitemVideoBinding.bind(holder.itemView)
        binding.title.text = "${entity.channelname ?: entity.devicename}"
    }

}
