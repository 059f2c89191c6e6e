package common

import android.view.View
import com.lannonex.gzfc.databinding.ListHomeCellBinding

/**
 * Fills one summary cell of the home tab. The red dot shows only when showDot is set; a null
 * onClick keeps the click the cell already has, so rebinding data does not drop it.
 */
fun ListHomeCellBinding.bindCell(
    title: String?,
    detail: String?,
    time: String?,
    showDot: Boolean,
    onClick: ((View) -> Unit)?
) {
    this.title.text = title.orEmpty()
    this.detail.text = detail.orEmpty()
    this.time.text = time.orEmpty()
    dot.visibility = if (showDot) View.VISIBLE else View.GONE
    if (onClick != null) {
        root.setOnClickListener(onClick)
    }
}
