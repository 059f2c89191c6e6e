/*
 * Pairs a numeric type code with its knowledge list.
 */
package com.lannonex.gzfc.data.model

data class TypeKnowledge(
    val type: Int,
    val knowledges: List<Knowledge>? = listOf()
){
    /**
     * Scans KnowledgeType.values() in order and returns the first constant whose type equals this
     * code, or null if none match.
     */
    fun getKnowledgeType(): KnowledgeType? {
        for (knowledgeType in KnowledgeType.values()) {
            if (knowledgeType.type == type) {
                return knowledgeType
            }
        }
        return null
    }
}
