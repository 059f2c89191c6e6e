/*
 * Immutable pair of a required fileName and a filePath that may be null.
 */
package com.lannonex.gzfc.data.model

data class ReportPath(
    val fileName: String,
    val filePath: String?
)
