/*
 * Builds a fresh list adapter on each call, picking the kind by the index fixed at construction;
 * the companion holds one ready factory per kind.
 */
package app.reservoir

import com.wisdomflood_v0.R

/**
 * Adapter回调
 */
class AdapterFactory (private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Index 0 gives the simple text adapter; 1 and any other index fall through to the process
        // adapter.
        return when(index) {
            0 -> SimpleTextAdapter(R.layout.listitem_simple_text)
            else -> RsvrProcessAdapter()
        }
    }

    companion object {
        val simpleTextFactory = AdapterFactory(0)
        val defaultFactory = AdapterFactory(1)
    }
}
