/*
 * Immutable image metadata record with no defaults, so every field must be supplied.
 */
package com.lannonex.gzfc.data.model

data class WImage(
    val mtype: Int,
    val pubstatus: Int,
    val imgfmt: String,
    val tm: String,
    val wrcd: String,
    val imgcd: String,
    val fileid: String
)
