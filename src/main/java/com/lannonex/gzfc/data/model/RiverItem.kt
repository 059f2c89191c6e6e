/*
 * Adapts one river station record to HomeCollect by deriving a display name, a heading and a
 * detail string from its current readings, and by opening RsvrProcessActivity on click.
 */
package com.lannonex.gzfc.data.model

import android.content.Context
import format.formatDecimal
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity
import app.nav.ActivityLauncher
import text.joinWith

data class RiverItem(
    val adcd: String,
    val address: String,
    val adlevel: Int,
    override val adnm: String,
    val curdrp: Double?,
    val curq: Double?,
    val curz: Double?,
    val lgtd: Double?,
    val lttd: Double?,
    override val mocd: String,
    val monm: String,
    val totalsize: Int,
    val wlevel: Int,
): HomeCollect {

    /**
     * The slash order matches head: curdrp with one decimal, then curz and curq with none, and
     * each null reading is shown as "--".
     */
    override val detail: String
        get() = "${curdrp.formatDecimal(1,"--")} / ${curz.formatDecimal(0,"--")} / ${curq.formatDecimal(0,"--")}"

    override val head: String
        get() = "降雨/水位/流量"

    override val name: String
        get() = "[河道]".joinWith(monm)

    // Opens the process screen for this river station (motype 15)
    override fun click(ctx: Context) {
        ActivityLauncher.start(
            ctx, RsvrProcessActivity::class.java,
            "monm" to monm,
            "motype" to "15",
            "mocd" to mocd
        )
    }
}
