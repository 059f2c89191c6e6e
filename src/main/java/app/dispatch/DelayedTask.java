/*
 * A Runnable that, when run, passes a stored request and completer to TaskRunner.handleRequest, so
 * the call can be queued on any executor.
 */
package app.dispatch;

import app.capture.ActionRequest;
import app.futures.FutureCompleter;

public final class DelayedTask implements Runnable {
    public final int tag;
    public final TaskRunner target;
    public final FutureCompleter arg;
    public final ActionRequest result;

    public DelayedTask(final TaskRunner target, final FutureCompleter arg, final ActionRequest result, final int tag) {
        this.tag = tag;
        this.target = target;
        this.arg = arg;
        this.result = result;
    }

    @Override
    public final void run() {
        final int tag = this.tag;
        final FutureCompleter arg = this.arg;
        final ActionRequest result = this.result;
        final TaskRunner target = this.target;
        // Tag 0 and every other tag make the same call, so the tag does not change behaviour.
        switch (tag) {
            default: {
                target.handleRequest(result, arg);
                break;
            }
            case 0: {
                target.handleRequest(result, arg);
                break;
            }
        }
    }
}
