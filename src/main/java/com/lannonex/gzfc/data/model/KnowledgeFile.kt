/*
 * One attachment of a Knowledge entry, defaulting to empty strings.
 */
package com.lannonex.gzfc.data.model

data class KnowledgeFile(
    var id: String = "",
    var name: String = "",
    var contentType: String = ""
)
