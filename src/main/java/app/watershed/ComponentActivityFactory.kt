/*
 * Returns the activity's default ViewModel factory each time it is invoked, so it can serve as a
 * lazy factory producer.
 */
package app.watershed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentActivityFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
