/*
 * Adds a suspending wait on a Lifecycle that uses a temporary observer to resume once the
 * lifecycle reaches STARTED.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Suspends until the lifecycle has reached at least STARTED.
suspend fun Lifecycle.whenStarted() {
    // Returns at once when already started, without registering an observer.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont->
            observer = LifecycleEventObserver { _, event ->
                if (event.targetState.isAtLeast(Lifecycle.State.STARTED) && cont.isActive) {
                    cont.resume(Unit)
                }
            }.also {
                addObserver(it)
            }
        }
    } finally {
        // Runs on cancellation too, so the observer is never left attached.
        observer?.let { removeObserver(it) }
    }
}
