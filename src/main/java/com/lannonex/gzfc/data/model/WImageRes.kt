/*
 * Generic result wrapper pairing a resflag boolean, a typed payload and optional errorinfo text.
 */
package com.lannonex.gzfc.data.model

data class WImageRes<T>(
    val resflag: Boolean,
    val data: T,
    val errorinfo: String?
)
