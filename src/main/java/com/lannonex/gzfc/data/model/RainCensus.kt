/*
 * Immutable record holding adcd and adnm with five integer wn counts.
 */
package com.lannonex.gzfc.data.model

data class RainCensus(
    val adcd: String,
    val adnm: String,
    val wn10: Int,
    val wn100: Int,
    val wn200: Int,
    val wn25: Int,
    val wn50: Int,
)
