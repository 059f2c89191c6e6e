/*
 * Holds two required Double values and a stdt string that may be null.
 */
package com.lannonex.gzfc.data.model

data class Pptn(
    val drpt: Double,
    val stdt: String?,
    val lwater: Double
)
