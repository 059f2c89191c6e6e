/*
 * Immutable record of six Double readings, codes and a name, with tm held as a String rather than
 * a number.
 */
package com.lannonex.gzfc.data.model

data class MOInfoRain(
    val curdaydrp: Double,
    val drp12h: Double,
    val drp1h: Double,
    val drp24h: Double,
    val drp3h: Double,
    val drp6h: Double,
    val mocd: String,
    val monm: String,
    val stcd: String,
    val tm: String
)
