/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, for use
 * wherever a factory-producing lambda is expected.
 */
package app.reservoir

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 返回 [androidx.activity.ComponentActivity] 的默认 ViewModel factory。 */
class ActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
