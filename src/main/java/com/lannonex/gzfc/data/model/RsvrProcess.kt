/*
 * Holds several lists for one station. Only stm may be null, and list lengths are not checked
 * here.
 */
package com.lannonex.gzfc.data.model

data class RsvrProcess(
    val newtm: String,
    val p: List<Double>,
    val rz: List<Double>,
    val stcd: String,
    val stm: List<String>?,
    val stnm: String,
    val tm: List<Long>,
    val w: List<Double>,
    val q: List<Double>,
    val z: List<Double>
)
