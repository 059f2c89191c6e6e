/*
 * Fetches knowledge groups for the given type ids and publishes the outcome through the view
 * model's status: Loading first, then Success or Failure, and Complete last, even when the request
 * throws. Only the request runs on the IO dispatcher.
 */
package app.knowledge

import api.TypeKnowledgeApi
import app.isTrue
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadKnowledge(viewModel:KnowledgeViewModel,typeIds:List<String>, excludedIds:List<String>){
    try {
        try {
            viewModel.status.value = NetStatus.Loading
            val item = withContext(Dispatchers.IO){
                ServiceLocator.create(TypeKnowledgeApi::class.java).queryTypeKnowledge(ApiArgument("findNewsKnowledgeList","com.ec.ws.service.def.guiyang.app.KnowledgeService", listOf(typeIds.joinToString(","))))
            }
            // A true flag with a missing or empty list still counts as no data.
            if(isTrue(item.resflag) && item.data?.isNotEmpty() == true){
                viewModel.status.value = NetStatus.Success(item.data.map {
                    // Entries whose id is in excludedIds are dropped; a group with null entries
                    // stays null.
                    val filteredKnowledges = it.knowledges?.filter { knowledge -> !excludedIds.contains(knowledge.id)}
                    it.copy(knowledges = filteredKnowledges)
                })
            }else{
                viewModel.status.value = NetStatus.Failure("暂无数据")
            }
        } catch (e: Exception) {
            viewModel.status.value = NetStatus.Failure(e.message ?: "获取数据失败")
        }
    } finally {
        viewModel.status.value = NetStatus.Complete
    }
}
