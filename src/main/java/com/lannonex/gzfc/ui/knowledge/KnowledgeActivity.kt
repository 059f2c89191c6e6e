/*
 * Shows a knowledge list that reloads on pull-to-refresh: each refresh asks the view model to load
 * using two fixed string lists, and the results arrive through knowledgeLive at a
 * KnowledgeStatusHandler bound to this activity.
 */
package com.lannonex.gzfc.ui.knowledge

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.databinding.ActivityKnowledgeBinding
import app.knowledge.KnowledgeStatusHandler
import app.knowledge.KnowledgeViewModel
import app.knowledge.KnowledgeAdapterFactory

class KnowledgeActivity : AbsActivity<ActivityKnowledgeBinding>() {
    val knowledgeViewModel: KnowledgeViewModel by viewModels()

    /**
     * The factory object is the lazy initializer, so the adapter is built when the recycler view
     * first reads it below.
     */
    val knowledgeAdapter: KnowledgeAdapter by lazy(KnowledgeAdapterFactory(6, this))

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "知识科普"
        binding.apply {
            smartRefreshLayout.setOnRefreshListener { knowledgeViewModel.loadKnowledge(listOf("1", "2", "3", "4"), listOf("8", "13", "22")) }
            // Triggers the first load without a user pull, after a 50 ms delay.
            smartRefreshLayout.autoRefresh(50)
        }
        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(activity)
            adapter = knowledgeAdapter
        }

        knowledgeViewModel.knowledgeLive.observe(activity, KnowledgeStatusHandler(this))
    }

    override fun getLazyBinding(): ActivityKnowledgeBinding {
        return ActivityKnowledgeBinding.inflate(layoutInflater)
    }
}
