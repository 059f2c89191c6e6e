/*
 * Same role as ActivityViewModelFactory: each invocation reads the activity's default
 * ViewModelProvider.Factory at call time, not at construction.
 */
package app.reservoir

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 返回 [androidx.activity.ComponentActivity] 的默认 ViewModel factory。 */
class DefaultViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
