/*
 * Immutable record of string codes, a name and Double readings, with equality and copy generated
 * by the data class.
 */
package com.lannonex.gzfc.data.model

/**
 * Only z may be null; every other field must be given when the record is built.
 */
data class MOInfo(
    val mocd: String,
    val monm: String,
    val drp: Double,
    val stcd: String,
    val z: Double?,
    val curdaydrp: Double,
    val drp12h: Double,
    val drp1h: Double,
    val drp24h: Double,
    val drp3h: Double,
    val drp6h: Double,
    val q: Double,
    val inq: Double,
    val otq: Double,
    val rz: Double,
    val w: Double
)
