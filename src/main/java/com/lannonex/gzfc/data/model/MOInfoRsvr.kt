/*
 * Holds one immutable record of five Double readings, three String codes and a Long tm.
 */
package com.lannonex.gzfc.data.model

data class MOInfoRsvr(
    val drp: Double,
    val inq: Double,
    val mocd: String,
    val monm: String,
    val otq: Double,
    val rz: Double,
    val stcd: String,
    val tm: Long,
    val w: Double
)
