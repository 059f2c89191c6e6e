package app.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.launch

/**
 * View model of KnowledgeActivity. status and knowledgeLive are the same LiveData: the loader
 * writes the first, the screen observes the second.
 */
class KnowledgeViewModel : ViewModel() {

    val status = MutableLiveData<NetStatus<*>>()

    val knowledgeLive: LiveData<NetStatus<*>>
        get() = status

    /**
     * Loads the articles of the given types in the view model's scope, leaving out the articles
     * whose ids are in excludedIds.
     */
    fun loadKnowledge(typeIds: List<String>, excludedIds: List<String>) {
        viewModelScope.launch { app.knowledge.loadKnowledge(this@KnowledgeViewModel, typeIds, excludedIds) }
    }
}
