/*
 * Keeps one process-wide media selection: image and video Uris sit in separate lists and share a
 * single cap, maxCount, which is checked before every add.
 */
package app.picker

import android.net.Uri
import com.wisdomflood_v0.R

object SelectionManager {

    /**
     * The value -1 turns the cap off.
     */
    var maxCount = -1

    val imageUris = ArrayList<Uri>()

    val videoUris = ArrayList<Uri>()

    val selectedUris = mutableSetOf<Uri>()

    val theme = R.style.LibAppTheme

    const val unlimitedCount = Int.MAX_VALUE
    const val unlimitedSize = Int.MAX_VALUE

    val allowCrop = true
    val allowPreview = true

    val spanCountByType = linkedMapOf(
        SpanType.FOLDER_SPAN to 2,
        SpanType.DETAIL_SPAN to 3
    )

    val defaultIndex = -1
    val enabled = true


    fun removeUri(uri: Uri?, mediaType: Int) {
        when (mediaType) {
            1 -> {
                if (imageUris.contains(uri)) {
                    imageUris.remove(uri)
                }
            }
            2 -> {
                videoUris.remove(uri)
            }
        }
    }

    /**
     * Type 1 goes to images and type 2 to videos, each without duplicates; null Uris, other types
     * and adds past the cap are ignored.
     */
    fun addUri(uri: Uri?, mediaType: Int) {
        if (uri != null && canAddMore()) {
            if (!imageUris.contains(uri) && mediaType == 1) {
                imageUris.add(uri)
            } else if (!videoUris.contains(uri) && mediaType == 2) {
                videoUris.add(uri)
            }
        }
    }

    fun addPaths(mediaType: Int, paths: List<Uri>) {
        for (path in paths) {
            addUri(path, mediaType)
        }
    }

    fun canAddMore(): Boolean {
        // Both lists count together: with maxCount 3, two images and one video give 3, so further
        // adds stop.
        return maxCount == -1 || selectedCount() < maxCount
    }

    fun selectedCount(): Int {
        return imageUris.size + videoUris.size
    }
}
