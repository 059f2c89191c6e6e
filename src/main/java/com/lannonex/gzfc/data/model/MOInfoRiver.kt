/*
 * Immutable record where z cannot be null and tm is a Long, unlike the String tm in MOInfoRain.
 */
package com.lannonex.gzfc.data.model

data class MOInfoRiver(
    val drp: Double,
    val mocd: String,
    val monm: String,
    val q: Double,
    val stcd: String,
    val tm: Long,
    val z: Double
)
