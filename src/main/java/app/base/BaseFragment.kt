package app.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import click.ClickGuard
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Base of the tab and weather fragments: inflates the subclass's binding as the fragment's view and
 * keeps it until the view is destroyed, and holds a loading popup created on first use.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    private var viewBinding: B? = null

    /**
     * Valid between onCreateView and onDestroyView only.
     */
    val binding: B
        get() = viewBinding!!

    val act: FragmentActivity
        get() = requireActivity()

    val loadingLazy: Lazy<BasePopupView> = lazy { XPopup.Builder(requireContext()).asLoading() }

    val loadingPopup: BasePopupView
        get() = loadingLazy.value

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * The fragment whose view hosts this one, or this fragment when it sits directly in its activity.
     */
    fun hostFragment(): Fragment = parentFragment ?: this

    /**
     * A click listener that drops a click coming less than interval ms after the last one taken.
     */
    fun View.setOnClickListener(interval: Long, block: (View) -> Unit) {
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - ClickGuard.getLastClickTime(it) > interval) {
                ClickGuard.setLastClickTime(now, it)
                block(it)
            }
        }
    }
}
