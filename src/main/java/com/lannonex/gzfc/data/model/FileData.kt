/*
 * Holds one file's id, name, size text and suffix.
 */
package com.lannonex.gzfc.data.model

data class FileData(
    val fileid: String,
    val filename: String,
    val filesize: String,
    val suffix: String
)
