/*
 * Supplies, per kind, the hosting activity's ViewModelStore, that activity's default ViewModel
 * factory, or the fragment itself, so one zero-argument function class can fill several producer
 * roles.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class FragmentViewModelSource(val fragment: Fragment, val kind: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any =
        when (this.kind) {
            1, 6, 9, 11, 13 -> {
                // requireActivity throws if the fragment is not attached, so invoke only while it
                // is attached.
                storeOf()
            }
            2, 7, 10, 12, 14 -> {
                factoryOf()
            }

            else -> {
                this.fragment
            }
        }

    fun storeOf(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }

    fun factoryOf(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
