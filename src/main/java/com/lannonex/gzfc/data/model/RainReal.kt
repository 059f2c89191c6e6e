/*
 * Immutable record of one Double and five String fields, none of them nullable.
 */
package com.lannonex.gzfc.data.model

data class RainReal(
    val curdaydrp: Double,
    val mocd: String,
    val monm: String,
    val startTime: String,
    val stcd: String,
    val tm: String
)
