package app.sync

import kotlinx.coroutines.sync.Semaphore

/**
 * One permit taken from a semaphore; release gives it back.
 */
class Permit(private val semaphore: Semaphore) {
    fun release() = semaphore.release()
}
