/*
 * Requires non-null fileid and code; the nine other fields accept null but have no defaults.
 */
package com.lannonex.gzfc.data.model

data class DocImage(
    val fileid: String,
    val code: String,
    val usetype: Int?,
    val createtime: String?,
    val filename: String?,
    val id: Int?,
    val pdffileid: String?,
    val reporttime: String?,
    val reporttype: Int?,
    val source: String?,
    val title: String?
)
