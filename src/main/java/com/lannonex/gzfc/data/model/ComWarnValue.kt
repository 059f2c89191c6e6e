/*
 * Holds two Double values, q and z, plus a nullable list of Pptn.
 */
package com.lannonex.gzfc.data.model

data class ComWarnValue(
    val q: Double,
    val z: Double,
    val pptn: List<Pptn>?
)
