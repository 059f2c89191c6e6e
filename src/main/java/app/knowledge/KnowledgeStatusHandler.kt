/*
 * Turns each network status for the knowledge screen into changes on the activity: a loading
 * indicator, ending the pull-to-refresh on completion, and rebuilding the adapter's list on
 * success. Each category row is added and then its entry rows, so every group's children follow
 * its header in one flat list. Failure and other statuses are ignored here.
 */
package app.knowledge

import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.TypeKnowledge
import com.lannonex.gzfc.ui.knowledge.KnowledgeActivity

class KnowledgeStatusHandler(
    private val activity: KnowledgeActivity
) : Function1<NetStatus<*>,Unit> {
    override operator fun invoke(status:NetStatus<*>) {
        when(status) {
            is NetStatus.Loading ->{
                activity.showLoading()
            }
            is NetStatus.Complete -> {
                activity.hideLoading()
                activity.binding.smartRefreshLayout.finishRefresh()
            }
            is NetStatus.Success<*> -> {
                val knowledgeAdapter = activity.knowledgeAdapter
                // A reload replaces the rows shown before instead of adding them again.
                knowledgeAdapter.setList(null)

                // The payload type is erased, so it is cast back; a null payload leaves the list
                // empty.
                val data = status.data as List<TypeKnowledge>?
                data?.let {
                    it.map {
                        val typeKnowledgeItem = TypeKnowledgeItem(it)
                        val knowledgeItems = it.knowledges?.map{
                            KnowledgeItem(it)
                        } ?: emptyList()
                        Pair(typeKnowledgeItem,knowledgeItems)
                    }
                }?.forEach {
                    knowledgeAdapter.addData(it.first)
                    knowledgeAdapter.addData(it.second)
                }
            }
            else -> {}
        }
    }
}
