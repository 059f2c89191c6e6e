/*
 * Holds one record of seventeen values: ten Doubles, five Strings, an Int and a Boolean, every one
 * nullable.
 */
package com.lannonex.gzfc.data.model

/**
 * As a data class, its equals, hashCode and copy cover all seventeen properties, with nulls
 * included.
 */
data class RsvrDetail(
    val ampnorz: Double?,
    val curtm: String?,
    val curw: Double?,
    val curz: Double?,
    val fleveldesc: String?,
    val fmaxinq24: Double?,
    val fordrp2: Double?,
    val fordrp24: Double?,
    val fp: Double?,
    val fq: String?,
    val fvolume24: Double?,
    val normz: Double?,
    val publishtime: String?,
    val readrp24: Double?,
    val upWarning: String?,
    val wlevel: Int?,
    val warning: Boolean?
)
