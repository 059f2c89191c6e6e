/*
 * Runs the block on the given scope and never rethrows: every Exception is printed, and any that
 * is not a CancellationException is set on the owner's errorData.
 */
package app.photo

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

class  SafeLaunchBlock (
    private val scope: CoroutineScope,
    private val owner: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        try {
            block.invoke(scope)
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (exception !is CancellationException){
                owner.errorData.setValue(exception)
            }
        }
    }
}
