/*
 * Returns the activity's default ViewModel provider factory on each call, typed as Any.
 */
package app.ui

import androidx.activity.ComponentActivity

class ActivityViewModelFactory(
    private val activity: ComponentActivity,
) : () -> Any {

    override fun invoke(): Any =
        activity.defaultViewModelProviderFactory

}
