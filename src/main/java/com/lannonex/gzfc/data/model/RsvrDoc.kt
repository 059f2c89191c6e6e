/*
 * Holds one record of ten non-null strings plus a nullable list of FileData.
 */
package com.lannonex.gzfc.data.model

/**
 * Equality compares datalist element by element, along with the ten strings.
 */
data class RsvrDoc(
    val adcd: String,
    val addr: String,
    val adnm: String,
    val datalist: List<FileData>?,
    val mocd: String,
    val monm: String,
    val motype: String,
    val relcd: String,
    val relnm: String,
    val reltype: String,
    val stcd: String
)
