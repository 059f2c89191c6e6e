/*
 * Response holding a list of Station entries, each an adcd, adnm and integer isdefault.
 */
package com.lannonex.gzfc.data.model

data class WRadarRes(
    val data: List<Station>
) {
    data class Station(
        val adcd: String,
        val adnm: String,
        val isdefault: Int
    )
}
