/*
 * Immutable value holder of string fields plus integer wlevel, warntype and wstatus, none
 * nullable.
 */
package com.lannonex.gzfc.data.model

data class WarnDetail(
    val occurtm: String,
    val content: String,
    val pubcontent: String,
    val warnnm: String,
    val wlevel:Int,
    val mocd: String,
    val warntype:Int,
    val warncd: String,
    val wstatus:Int
)
