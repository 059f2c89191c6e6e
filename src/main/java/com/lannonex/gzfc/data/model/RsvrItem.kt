/*
 * Represents one reservoir entry for a HomeCollect list. A tap opens RsvrDetailActivity with monm
 * and mocd passed as extras. The name, head and detail properties supply the label text.
 */
package com.lannonex.gzfc.data.model

import android.content.Context
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity
import app.nav.ActivityLauncher
import format.formatOrDash

data class RsvrItem(
    val adcd: String,
    val address: String,
    val adlevel: Int,
    override val adnm: String,
    val curdrp: Double?,
    val curw: Double?,
    val curz: Double?,
    val lgtd: Double?,
    val lttd: Double?,
    override val mocd: String,
    val monm: String,
    val totalsize: Int,
    val wlevel: Int,
) : HomeCollect {
    override fun click(ctx: Context) {
        ActivityLauncher.start(ctx, RsvrDetailActivity::class.java, "monm" to monm, "mocd" to mocd)
    }

    /**
     * Rainfall is formatted with argument 1, while water level and storage use formatOrDash's
     * default. Null readings are passed straight through.
     */
    override val detail: String get() {
        // Same order as getHead(): rainfall / water level / storage
        return "${curdrp.formatOrDash(1)} / ${curz.formatOrDash()} / ${curw.formatOrDash()}"
    }

    override val name: String get() {
        // The tag is prepended to monm.
        return "[水库]" + monm
    }

    override val head: String get() {
        return "降雨/水位/库容"
    }
}
