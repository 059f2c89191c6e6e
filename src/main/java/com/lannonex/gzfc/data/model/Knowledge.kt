/*
 * Knowledge entry with its KnowledgeFile attachments; all-default parameters allow no-argument
 * construction.
 */
package com.lannonex.gzfc.data.model

data class Knowledge(
    var id: String = "",
    var name: String = "",
    var type: Int = 0,
    var file: List<KnowledgeFile>? = emptyList(),
    var sourceType:String? = null,
    var url: String? = null,
    var remark: String? = null
)
