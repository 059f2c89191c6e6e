/*
 * Exposes the activity's default ViewModel factory as a no-argument function for lazy lookup.
 */
package app.warning2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryB(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory
{
    override fun invoke()= activity.defaultViewModelProviderFactory
}
