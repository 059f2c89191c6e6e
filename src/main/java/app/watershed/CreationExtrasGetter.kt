/*
 * Returns the activity's default creation extras on each call, so they are read lazily rather than
 * at construction.
 */
package app.watershed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        activity.defaultViewModelCreationExtras
}
