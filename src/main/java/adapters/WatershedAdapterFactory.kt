package adapters

import app.watershed.WatershedAdapter
import app.watershed.WatershedListClickListener
import com.lannonex.gzfc.ui.watershed.WatershedListActivity
import com.wisdomflood_v0.R

/**
 * Builds the small-watershed list's adapter: a tap on a row opens the watershed's detail, a tap on
 * its name the watershed on the map (both in WatershedListClickListener).
 */
class WatershedAdapterFactory(
    private val kind: Int,
    private val activity: WatershedListActivity,
) : () -> WatershedAdapter {

    override fun invoke(): WatershedAdapter =
        WatershedAdapter(R.layout.listitem_watershed).apply {
            val listener = WatershedListClickListener(activity)
            addChildClickViewIds(R.id.name)
            setOnItemClickListener(listener)
            setOnItemChildClickListener(listener)
        }
}
