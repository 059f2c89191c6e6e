/*
 * Hands out the activity's default ViewModel factory on each call, so the lookup waits until the
 * factory is needed.
 */
package app.reservoir

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryGetter3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
