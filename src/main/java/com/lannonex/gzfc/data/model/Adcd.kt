/*
 * Recursive tree record: subdata holds nested Adcd children, alongside level and padcd.
 */
package com.lannonex.gzfc.data.model

data class Adcd(
    val adcd: String,
    val adnm: String,
    val level: Int,
    val padcd: String,
    val subdata: List<Adcd>
)
