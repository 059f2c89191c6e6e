/*
 * Immutable warning entry of text fields; only sendtime may be null.
 */
package com.lannonex.gzfc.data.model

data class WarnData(
    val description: String,
    val headline: String,
    val id: String,
    val instruction: String,
    val sendernm: String,
    val severity: String,
    val urgency: String,
    val weburl: String,
    val sendtime:String?
)
