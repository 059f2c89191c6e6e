/*
 * Casts a producer's result by kind: kinds 0 to 5 expect a view model store owner, any other kind
 * expects a list, and an SSL peer-verification failure yields an empty list.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

internal class ViewModelOwnerLambda(
    private val producer: () -> Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5 -> owner()
            else -> try {
                producer() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }

    private fun owner(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
