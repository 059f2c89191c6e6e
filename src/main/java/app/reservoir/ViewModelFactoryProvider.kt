/*
 * Lets callers invoke an activity wrapper as a function; each call returns that activity's default
 * ViewModel factory.
 */
package app.reservoir

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel回调
 */
class ViewModelFactoryProvider (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke() : ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
