package app.common

import app.river.RiverAdapter
import app.river.RiverItemClickListener
import com.lannonex.gzfc.ui.river.RiverListActivity
import com.wisdomflood_v0.R

/**
 * Builds the river station list's adapter: a tap on a row opens the station's process screen, a
 * tap on its name the station on the map (both in RiverItemClickListener).
 */
class RiverAdapterFactory(
    private val kind: Int,
    private val activity: RiverListActivity,
) : () -> RiverAdapter {

    override fun invoke(): RiverAdapter =
        RiverAdapter(R.layout.listitem_river).apply {
            val listener = RiverItemClickListener(this, activity)
            addChildClickViewIds(R.id.name)
            setOnItemClickListener(listener)
            setOnItemChildClickListener(listener)
        }
}
