package app.util

import android.content.Context
import androidx.fragment.app.Fragment
import es.dmoral.toasty.Toasty

/**
 * Shows a short toast in the app's toast style; a null or blank message shows nothing.
 */
fun showToast(context: Context, msg: String?) {
    if (!msg.isNullOrBlank()) {
        Toasty.normal(context, msg).show()
    }
}

fun showToast(fragment: Fragment, msg: String?) {
    fragment.context?.let { showToast(it, msg) }
}
