/*
 * Request body whose only field is a single adcd string.
 */
package com.lannonex.gzfc.data.model

data class WRadarReq(
    val adcd: String
)
