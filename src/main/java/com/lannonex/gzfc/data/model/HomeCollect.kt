/*
 * Read-only texts of one entry, plus a click action that needs a Context.
 */
package com.lannonex.gzfc.data.model

import android.content.Context

interface HomeCollect {
    val head: String

    val name: String

    val detail: String

    val mocd: String

    val adnm: String

    fun click(context: Context)
}
