package app.home

import android.widget.RadioGroup
import app.AreaData
import app.rain.RainViewModel

/**
 * The region tabs of the rain photo page: a checked tab shows the rain image of the city at the
 * same index.
 */
class RegionTabChangeListener(private val kind: Int, private val fragment: RainPhotoFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = group.indexOfChild(group.findViewById(checkedId))
        val areas = AreaData.getCityAdcds()
        if (index in areas.indices) {
            RainViewModel.updateStation(fragment.rainImageViewModel, areas[index].adcd, null, 0)
        }
    }
}
