package app.knowledge

import com.chad.library.adapter.base.entity.SectionEntity
import com.lannonex.gzfc.data.model.Knowledge

/**
 * An article row of the knowledge list (KnowledgeAdapter); never a section header.
 */
class KnowledgeItem(@JvmField val knowledge: Knowledge) : SectionEntity {
    override val isHeader: Boolean
        get() = false
}
