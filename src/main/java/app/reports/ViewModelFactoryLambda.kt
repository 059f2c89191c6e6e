/*
 * Wraps an activity as a no-argument function, so the factory is read from the activity only when
 * the function is invoked.
 */
package app.reports

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default ViewModelProvider.Factory.
class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
