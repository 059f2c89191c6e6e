/*
 * On every call, returns whatever default ViewModel factory the activity currently provides.
 */
package app.rain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryC(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> by { activity.defaultViewModelProviderFactory }
