/*
 * Holds one risk record as an immutable data class; only adcd, code, oldcode and the Doubles lgtd
 * and lttd are non-null.
 */
package com.lannonex.gzfc.data.model

data class RiskBase(
    val adcd: String,
    val autodevice: String?,
    val city: String?,
    val code: String,
    val county: String?,
    val devicetype: String?,
    val lgtd: Double,
    val lttd: Double,
    val name: String?,
    val oldcode: String,
    val remark: String?,
    val riskfamily: Int?,
    val riskpop: Int?,
    val town: String?,
    val village: String?,
    val riskarea: Double?,
    val riskhouse: String?
)
