package app.work

import java.util.concurrent.CompletableFuture

/**
 * Holds the future that a coroutine's result completes.
 */
class ResultFuture {
    val future = SettableFuture()

    class SettableFuture : CompletableFuture<Any?>() {
        fun set(value: Any?) = complete(value)

        fun setException(e: Throwable) = completeExceptionally(e)
    }
}
