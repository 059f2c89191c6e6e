/*
 * Immutable holder of two lists and ten Double values, with generated equals, copy and toString.
 */
package com.lannonex.gzfc.data.model

data class RainProcess(
    val drp: List<Double>,
    val f1: Double,
    val f12: Double,
    val f24: Double,
    val f3: Double,
    val f6: Double,
    val r1: Double,
    val r12: Double,
    val r24: Double,
    val r3: Double,
    val r6: Double,
    val tm: List<String>
)
