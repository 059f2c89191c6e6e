/*
 * Returns the activity's default ViewModel factory on each call, for use as a factory producer.
 */
package app.watershed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ComponentActivityFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() =
        activity.defaultViewModelProviderFactory
}
