package app.home

import android.widget.RadioGroup
import com.lannonex.gzfc.ui.weather.WeatherInfoActivity

/**
 * Tab change of a RadioGroup. Kind 3 is WeatherInfoActivity's page tabs: the pager shows the page
 * at the checked tab's position.
 */
class CheckedChangeListener(private val kind: Int, private val owner: Any) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            else -> {
                val activity = owner as WeatherInfoActivity
                activity.binding.viewPager.currentItem = group.indexOfChild(group.findViewById(checkedId))
            }
        }
    }
}
