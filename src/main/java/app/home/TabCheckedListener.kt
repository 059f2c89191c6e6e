package app.home

import android.widget.RadioGroup
import com.lannonex.gzfc.ui.report.ReportActivity

/**
 * Tab change of a RadioGroup. Kind 2 is ReportActivity's report category tabs: the checked tab's
 * reports of the shown date are loaded.
 */
class TabCheckedListener(private val kind: Int, private val owner: Any) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            else -> {
                val activity = owner as ReportActivity
                val tab = group.indexOfChild(group.findViewById(checkedId))
                val viewModel = activity.reportViewModel
                // setTabAndDate skips the date it already has, so it is cleared for the new tab.
                viewModel.date = ""
                viewModel.setTabAndDate(tab, activity.binding.time.text.toString())
            }
        }
    }
}
