package app.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.wisdomflood_v0.R

//媒体文件列表适配器
//按 MIME 类型显示图标，并显示文件名和路径

class MediaPreviewAdapter(layoutResId: Int, data: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    override fun convert(
        helper: BaseViewHolder,
        item: Any
    ) {

        // Items must be LocalMedia despite the Any type; any other item throws here.
        val localMedia = item as LocalMedia

        // mimeType is matched by its image/ or video/ type prefix. Any other value gets the generic
        // file icon.
        helper.setText(R.id.title, (localMedia.fileName))
            .setText(R.id.description, (localMedia.path))
            .setImageResource(
                R.id.icon, when {
                    localMedia.mimeType?.startsWith("image/") == true -> R.drawable.ic_picture
                    localMedia.mimeType?.startsWith("video/") == true -> R.drawable.ic_video
                    else -> R.drawable.ic_file
                }
            )

    }
}
