/*
 * Supplies the activity's default ViewModel provider factory on each call, typed as Any for
 * callers to cast.
 */
package app.ui

import androidx.activity.ComponentActivity

class ActivityFactoryProvider(
    private val activity: ComponentActivity,
) : () -> Any {

    override fun invoke(): Any =
        activity.defaultViewModelProviderFactory

}
