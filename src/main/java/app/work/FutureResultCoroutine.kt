package app.work

import androidx.work.CoroutineWorker

class FutureResultCoroutine(
    private val future: ResultFuture,
    private val worker: CoroutineWorker
) {
    suspend fun runTask() {
        // No foreground info is provided, so the future is never completed here
        throw IllegalStateException("Not implemented")
    }
}
