/*
 * Runs the worker's doWork once and completes its future with the result, or with any thrown
 * error.
 */
package app.work

import androidx.work.CoroutineWorker

class WorkerCallCoroutine(
    private val worker: CoroutineWorker
) {
    suspend fun runWork() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (e: Throwable) {
            worker.future.setException(e)
        }
    }
}
