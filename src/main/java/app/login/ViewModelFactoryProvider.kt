package app.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * A callback that provides the default [ViewModelProvider.Factory]
 * from the given [ComponentActivity].
 */
class ViewModelFactoryProvider(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {

    /** Returns the default ViewModel factory from the component activity. */
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the owner on every call rather than kept here.
        return owner.defaultViewModelProviderFactory
    }
}
