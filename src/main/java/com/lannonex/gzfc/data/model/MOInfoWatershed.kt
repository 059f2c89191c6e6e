/*
 * Holds six Double drp values and String codes; tm is a String here, unlike the Long in
 * MOInfoRsvr.
 */
package com.lannonex.gzfc.data.model

data class MOInfoWatershed(
    val drp12h: Double,
    val drp1d: Double,
    val drp1h: Double,
    val drp24h: Double,
    val drp3h: Double,
    val drp6h: Double,
    val mocd: String,
    val monm: String,
    val stcd: String,
    val tm: String
)
