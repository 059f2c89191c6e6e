/*
 * Returns the lazily resolved owner's view model store, reading the owner only when invoked.
 */
package app.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
