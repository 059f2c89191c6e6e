/*
 * Relays capture lifecycle events in one of two ways chosen at construction. The no-argument
 * constructor gives mode 0, a fan-out in which callbacks is a set of CaptureCallback objects and
 * executors maps each callback to the executor its events run on. The two-argument constructor
 * gives mode 1, in which callbacks holds a FutureCompleter and executors holds the request
 * processor. In mode 1, completion sets the future to null and failure or cancellation sets it to
 * a CaptureError.
 */
package app.dispatch;

import android.util.ArrayMap;

import app.cameraconfig.CaptureCallback;
import app.cameraconfig.FailureReason;
import app.capture.CaptureError;
import app.futures.FutureCompleter;
import app.holder.TaggedTask;
import app.util.LogUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Mode 0 forwards capture events to registered callbacks on their executors;
 * mode 1 completes a single still-capture future.
 */
public final class CaptureCallbackDispatcher extends CaptureCallback {
    /**
     * 0 selects fan-out and 1 selects completion of one future; the value fixes how the other two
     * fields are cast.
     */
    public final int mode;
    public final Object callbacks;
    public final Object executors;

    public CaptureCallbackDispatcher() {
        this.mode = 0;
        this.callbacks = new HashSet();
        this.executors = new ArrayMap();
    }

    /**
     * In mode 1, callbacks holds the completer and executors holds the processor.
     */
    public CaptureCallbackDispatcher(final CaptureRequestProcessor captureRequestProcessor, final Object completer) {
        this.mode = 1;
        this.executors = captureRequestProcessor;
        this.callbacks = completer;
    }

    @Override
    public final void onSessionCancelled() {
        int mode = this.mode;
        // Cancellation fails the future with error code 3.
        if (mode != 0) {
            ((FutureCompleter) this.callbacks).setException(new CaptureError(3, "Capture request is cancelled because camera is closed", (Throwable) null));
            return;
        }
        // Each callback's event is posted to its own executor. A rejected post is only logged, and
        // the loop moves on to the next callback.
        for (final CaptureCallback callback : (Set<CaptureCallback>) this.callbacks) {
            try {
                ((Executor) ((Map) this.executors).get(callback)).execute(new androidx.activity.d_2(4, callback));
            }
            catch (RejectedExecutionException ex) {
                LogUtils.truncateTag("Camera2CameraControlImp");
            }
        }
    }

    @Override
    public final void onCaptureCompleted(final TaggedTask captureResult) {
        switch (this.mode) {
            case 0: {
                for (final CaptureCallback callback : (Set<CaptureCallback>) this.callbacks) {
                    try {
                        ((Executor) ((Map) this.executors).get(callback)).execute(new androidx.appcompat.app.n0_2(4, callback, captureResult));
                    }
                    catch (RejectedExecutionException ex) {
                        LogUtils.truncateTag("Camera2CameraControlImp");
                    }
                }
                break;
            }
            default: {
                ((FutureCompleter) this.callbacks).set(null);
                break;
            }
        }
    }

    @Override
    public final void onCaptureFailed(final android.support.v4.media.d0_2 failure) {
        switch (this.mode) {
            case 0: {
                for (final CaptureCallback callback : (Set<CaptureCallback>) this.callbacks) {
                    try {
                        ((Executor) ((Map) this.executors).get(callback)).execute(new androidx.appcompat.app.n0_2(3, callback, failure));
                    }
                    catch (RejectedExecutionException ex) {
                        LogUtils.truncateTag("Camera2CameraControlImp");
                    }
                }
                break;
            }
            default: {
                // The message is built from the failure's reason and uses code 2, which differs
                // from cancellation's code 3.
                final String string = "Capture request failed with reason " + (FailureReason) failure.b;
                ((FutureCompleter) this.callbacks).setException(new CaptureError(2, string, (Throwable) null));
                break;
            }
        }
    }
}
