/*
 * Each companion instance is a shared provider that builds a new object on every invoke. Kinds 0
 * and 1 build date-time formats with the same pattern, and kind 2 builds an adapter whose rows can
 * be deleted in place.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.soywiz.klock.DateFormat
import com.wisdomflood_v0.R

/**
 * One class backs three lazily built values and kind picks which: 0 and 1 yield a DateFormat,
 * any other value yields a file-preview adapter.
 */
class LazyValueFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fmt = if (kind == 0) {
                    DateFormat("yyyy-MM-dd HH:mm:ss")
                } else {
                    DateFormat("yyyy-MM-dd HH:mm:ss")
                }
                return fmt
            }
            1 -> {
                val fmt = if (kind == 0) {
                    DateFormat("yyyy-MM-dd HH:mm:ss")
                } else {
                    DateFormat("yyyy-MM-dd HH:mm:ss")
                }
                return fmt
            }
            else -> {
                // The MediaDiffCallback is cast to an Any-typed callback to fit the adapter's
                // element type, and this cast is unchecked.
                val adapter = MediaPreviewAdapter(R.layout.listitem_file_upload)
                val diff = MediaDiffCallback()
                @Suppress("UNCHECKED_CAST")
                adapter.setDiffCallback(diff as DiffUtil.ItemCallback<Any>)
                // A tap on a row's iconDelete view removes the item at that row's position.
                adapter.addChildClickViewIds(R.id.iconDelete)
                adapter.setOnItemChildClickListener { _, _, position ->
                    adapter.removeAt(position)
                }
                return adapter
            }
        }
    }

    /**
     * DATE_TIME and DATE_TIME_SECONDS both yield yyyy-MM-dd HH:mm:ss formats, and FILE_ADAPTER
     * yields a fresh adapter on each call.
     */
    companion object {
        @JvmField
        val DATE_TIME: LazyValueFactory = LazyValueFactory(0)
        @JvmField
        val DATE_TIME_SECONDS: LazyValueFactory = LazyValueFactory(1)
        @JvmField
        val FILE_ADAPTER: LazyValueFactory = LazyValueFactory(2)
    }
}
