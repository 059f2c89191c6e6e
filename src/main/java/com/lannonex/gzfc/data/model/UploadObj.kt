/*
 * Mutable record where every field defaults to an empty string or 0.0, so it can start empty and
 * be filled later.
 */
package com.lannonex.gzfc.data.model

data class UploadObj(
    var objectid: String = "",
    var content: String = "",
    var document: String = "",
    var lgtd: Double = 0.0,
    var lttd: Double = 0.0,
    var userid: String = ""
)
