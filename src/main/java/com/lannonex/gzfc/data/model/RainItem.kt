/*
 * Immutable rain entry shown through HomeCollect: name, head and detail build display text, and
 * click opens RainDetailActivity with its fields as extras.
 */
package com.lannonex.gzfc.data.model

import android.content.Context

import com.lannonex.gzfc.ui.rain.RainDetailActivity

import app.formatNumber

import app.nav.ActivityLauncher

data class RainItem
    (
    val adcd: String,
    val address: String,
    val adlevel: Int,
    override val adnm: String,
    val curdrp: Double?,
    val fordrp: Double?,
    val lgtd: Double?,
    val lttd: Double?,
    override val mocd: String,
    val monm: String?,
    val nerdrp: Double?,
    val totalsize: Int,
) : HomeCollect {
    // Extras are keyed by property name; nullable monm and drp values are passed as they stand.
    override fun click(ctx: Context) {
        ActivityLauncher.start(
            ctx, RainDetailActivity::class.java,
            "monm" to monm,
            "mocd" to mocd,
            "curdrp" to curdrp,
            "nerdrp" to nerdrp,
            "fordrp" to fordrp
        )
    }

    // The slash order curdrp, nerdrp, fordrp matches the three labels in head, each formatted with
    // the same formatNumber arguments.
    override val detail: String
        get() = "${formatNumber(curdrp, 1, "--", 2)} / ${formatNumber(nerdrp, 1, "--", 2)} / ${formatNumber(fordrp, 1, "--", 2)}"

    // A null monm is rendered as a blank after the prefix.
    override val name: String
        get() = "[雨量]${monm.orEmpty()}"

    override val head: String
        get() = "当前/历史/未来"
}
