package app.knowledge

import com.chad.library.adapter.base.entity.SectionEntity
import com.lannonex.gzfc.data.model.TypeKnowledge

/**
 * The section header of one knowledge type in the knowledge list (KnowledgeAdapter).
 */
class TypeKnowledgeItem(@JvmField val knowledge: TypeKnowledge) : SectionEntity {
    override val isHeader: Boolean
        get() = true
}
