/*
 * Immutable record describing a layer image; only datatime is nullable.
 */
package com.lannonex.gzfc.data.model

data class RainImage(
    val adcd: String,
    val fileid: String,
    val layerDes: String,
    val layerName: String,
    val datatime: String?,
)
