/*
 * Returns the activity's default ViewModel factory, read from the activity each time it is
 * invoked.
 */
package app.rain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryA(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> by { activity.defaultViewModelProviderFactory }
