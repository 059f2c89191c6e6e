/*
 * Factory with no fields that returns a new FilterDrawerAdapter on every call, shared through the
 * INSTANCE singleton.
 */
package app.ui.dialog

import com.lannonex.gzfc.ui.popup.FilterDrawerAdapter

class FilterDrawerAdapterFactory : Function0<Any?> {
    override fun invoke(): Any? {
        return FilterDrawerAdapter()
    }

    companion object {
        @JvmField val INSTANCE: FilterDrawerAdapterFactory = FilterDrawerAdapterFactory()
    }
}
