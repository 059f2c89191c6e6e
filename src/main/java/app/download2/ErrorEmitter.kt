/*
 * Flow error handler that turns any caught throwable into an Error event on the same collector.
 */
package app.download2

import app.download.Error
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitter : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        collector.emit(Error(throwable))
    }
}
