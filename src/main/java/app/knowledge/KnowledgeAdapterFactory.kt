package app.knowledge

import app.ui.ActionListener
import com.lannonex.gzfc.ui.knowledge.KnowledgeActivity
import com.lannonex.gzfc.ui.knowledge.KnowledgeAdapter

/**
 * Builds the article list adapter of KnowledgeActivity. Tapping an article opens its first
 * attachment through ActionListener (kind is passed on; its item click does not read it).
 */
class KnowledgeAdapterFactory(
    private val kind: Int,
    private val activity: KnowledgeActivity
) : () -> KnowledgeAdapter {
    override fun invoke(): KnowledgeAdapter = KnowledgeAdapter().apply {
        setOnItemClickListener(ActionListener(kind, this, activity))
    }
}
