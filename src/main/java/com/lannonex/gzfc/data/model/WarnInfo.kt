/*
 * Immutable value holder of eight non-null fields; wlevel and wstatus are integers.
 */
package com.lannonex.gzfc.data.model

data class WarnInfo(
    val mocd: String,
    val monm: String,
    val motype: String,
    val warncd: String,
    val warnnm: String,
    val warntm: String,
    val wlevel:Int,
    val wstatus:Int
)
