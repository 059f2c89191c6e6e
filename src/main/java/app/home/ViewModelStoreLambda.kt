package app.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cd.NullaryCallback
import pc.Lazy

internal class ViewModelStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : NullaryCallback {
    /**
     * The lazy owner is resolved only when the store is requested.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
