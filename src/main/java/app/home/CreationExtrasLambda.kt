/*
 * Supplies creation extras for a view model request by reading the lazy owner when invoked; an
 * owner without a default factory yields the empty extras.
 */
package app.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val activity = owner.value
        return (activity as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
