/*
 * Zero-argument function object that returns the activity's default ViewModel provider factory on
 * every call.
 */
package app.river

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

internal class ComponentViewModelFactory(
    private val activity: ComponentActivity
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return activity.defaultViewModelProviderFactory
    }
}
