/*
 * Holds an immutable record in which stcd, adcd and adnm may be null, while the other fields must
 * be given.
 */
package com.lannonex.gzfc.data.model

data class MonitorObject(
    val mocd: String,
    val monm: String,
    val stcd: String?,
    val adcd: String?,
    val lgtd: Double,
    val lttd: Double,
    val motype: String,
    val adnm: String?,
)
