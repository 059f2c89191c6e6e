/*
 * Immutable record of ten String fields, of which only newcontent may be null.
 */
package com.lannonex.gzfc.data.model

data class ReportDir(
    val fileid: String,
    val id: String,
    val originfileid: String,
    val originid: String,
    val originpdf: String,
    val reportdate: String,
    val reportname: String,
    val reporttype: String,
    val updatepdf: String,
    val newcontent: String?
)
