package app.reservoir

import androidx.activity.ComponentActivity

/**
 * ViewModel回调
 */
class ViewModelFactoryProvider (private val activity: ComponentActivity) : () -> Any {

    override fun invoke() : Any {
        // Returns the activity's default factory on each call, with no caching here.
        return activity.defaultViewModelProviderFactory
    }
}
