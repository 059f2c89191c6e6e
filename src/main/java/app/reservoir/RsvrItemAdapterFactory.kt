package app.reservoir

import com.lannonex.gzfc.ui.rsvr.RsvrListActivity
import com.wisdomflood_v0.R

/**
 * Builds the reservoir list's adapter: a tap on a row opens the reservoir's detail screen, a tap on
 * its name the reservoir on the map (both in RsvrItemClickListener).
 */
class RsvrItemAdapterFactory(private val activity: RsvrListActivity) : () -> RsvrItemAdapter {

    override fun invoke(): RsvrItemAdapter =
        RsvrItemAdapter(R.layout.listitem_river).apply {
            val listener = RsvrItemClickListener(this, activity)
            addChildClickViewIds(R.id.name)
            setOnItemClickListener(listener)
            setOnItemChildClickListener(listener)
        }
}
