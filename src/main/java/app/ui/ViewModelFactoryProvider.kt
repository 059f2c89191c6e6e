/*
 * Returns a lambda that reads the activity's default view model factory.
 */
package app.ui

import androidx.activity.ComponentActivity

fun viewModelFactoryProvider(activity: ComponentActivity): () -> Any? =
    {
        activity.defaultViewModelProviderFactory
    }
