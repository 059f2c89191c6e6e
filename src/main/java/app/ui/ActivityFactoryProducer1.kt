/*
 * Each invocation returns the given activity's default ViewModel provider factory.
 */
package app.ui

import androidx.activity.ComponentActivity

class ActivityFactoryProducer1 internal constructor(private val activity: ComponentActivity) :
    () -> Any? {
    override fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
