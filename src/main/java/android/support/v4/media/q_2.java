/*
 * Bundles a deferred action, chosen by an integer kind, with three untyped operands so it can be
 * posted to a handler or executor as a Runnable. Its branches attach a view to a frame, replay
 * lifecycle callbacks up to a host's current state, route a cast message to the callback
 * registered for its namespace, start or finish work items, and apply typefaces. Kind 3 runs a
 * Callable and posts a new kind 2 instance carrying the result to a handler, where the consumer
 * receives it. Kind 0 and unknown kinds end by throwing.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import lifecycle.LifecycleHost;
import lifecycle.LifecycleHostCompat;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class q_2 implements Runnable {
    /**
     * Selects the branch in run; the other fields are cast per branch, so their meaning changes
     * with the kind.
     */
    public final int a;
    public final Object d;
    public final Object b;
    public final Object c;
    
    /**
     * Kind comes first here, and the owner goes into d.
     */
    public q_2(final int kind, final Object owner, final Object target, final Object argument) {
        this.a = kind;
        this.d = owner;
        this.b = target;
        this.c = argument;
    }

    /**
     * Same fields, with kind last and extra in d.
     */
    public q_2(final Object target, final Object argument, final Object extra, final int kind) {
        this.a = kind;
        this.b = target;
        this.c = argument;
        this.d = extra;
    }

    /**
     * Fixes kind 6, with the connection in b, the namespace in c and the message text in d.
     */
    public q_2(final castinternal.CastConnection connection, final String namespace, final String message) {
        this.a = 6;
        this.b = connection;
        this.c = namespace;
        this.d = message;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default: {
                checks.Failures.fail(this.b);
                throw null;
            }
            case 11: {
                ((overlay.ViewHost) this.d).attach((View) this.b, (FrameLayout) this.c);
                return;
            }
            case 9: {
                // Replays callbacks in order up to the host's current state. Above 0 it calls c
                // with the bundle saved under the key held in field c; at 2 or more it calls f, at
                // 3 or more d, and at 4 or more g. For example, state 3 calls c, f and d, and
                // states of 5 or more add nothing further.
                final LifecycleHostCompat host = (LifecycleHostCompat) this.d;
                if (host.lifecycleState > 0) {
                    final LifecycleCallback callback = (LifecycleCallback) this.b;
                    // With no saved state, or no bundle under that key, the callback receives
                    // null.
                    final Bundle savedState = host.savedState != null ? host.savedState.getBundle((String) this.c) : null;
                    callback.c(savedState);
                }
                if (((LifecycleHostCompat) this.d).lifecycleState >= 2) {
                    ((LifecycleCallback) this.b).f();
                }
                if (((LifecycleHostCompat) this.d).lifecycleState >= 3) {
                    ((LifecycleCallback) this.b).d();
                }
                if (((LifecycleHostCompat) this.d).lifecycleState >= 4) {
                    ((LifecycleCallback) this.b).g();
                }
                if (((LifecycleHostCompat) this.d).lifecycleState >= 5) {
                    ((LifecycleCallback) this.b).getClass();
                    return;
                }
                return;
            }
            case 8: {
                // Same replay as kind 9, against the other host type.
                final LifecycleHost host = (LifecycleHost) this.d;
                if (host.lifecycleState > 0) {
                    final LifecycleCallback callback = (LifecycleCallback) this.b;
                    final Bundle savedState = host.savedState != null ? host.savedState.getBundle((String) this.c) : null;
                    callback.c(savedState);
                }
                if (((LifecycleHost) this.d).lifecycleState >= 2) {
                    ((LifecycleCallback) this.b).f();
                }
                if (((LifecycleHost) this.d).lifecycleState >= 3) {
                    ((LifecycleCallback) this.b).d();
                }
                if (((LifecycleHost) this.d).lifecycleState >= 4) {
                    ((LifecycleCallback) this.b).g();
                }
                if (((LifecycleHost) this.d).lifecycleState >= 5) {
                    ((LifecycleCallback) this.b).getClass();
                    return;
                }
                return;
            }
            case 7: {
                final castapi.CastClientListener listener = (castapi.CastClientListener) this.b;
                final String namespace = (String) this.c;
                final String message = (String) this.d;
                castapi.MessageCallback callback;
                // The namespace lookup holds the callback map's lock, but delivery runs after the
                // lock is released.
                synchronized (listener.client.messageCallbacks) {
                    callback = (castapi.MessageCallback) listener.client.messageCallbacks.get(namespace);
                }
                if (callback != null) {
                    final CastDevice device = listener.client.castDevice;
                    ((mediaclient.RemoteClient) callback).onMessageReceived(message);
                    return;
                }
                // Messages for a namespace with no registered callback are logged and dropped.
                castapi.CastClient.LOG.debug("Discarded message for unknown namespace '%s'", namespace);
                return;
            }
            case 6: {
                final castinternal.CastConnection connection = (castinternal.CastConnection) this.b;
                final String namespace = (String) this.c;
                final String message = (String) this.d;
                castapi.MessageCallback callback;
                synchronized (connection.messageCallbacks) {
                    callback = (castapi.MessageCallback) connection.messageCallbacks.get(namespace);
                }
                if (callback != null) {
                    final CastDevice device = connection.castDevice;
                    ((mediaclient.RemoteClient) callback).onMessageReceived(message);
                    return;
                }
                castinternal.CastConnection.LOG.debug("Discarded message for unknown namespace '%s'", namespace);
                return;
            }
            case 5: {
                final work.WorkLauncher launcher = (work.WorkLauncher) this.b;
                final work.WorkToken token = (work.WorkToken) this.c;
                launcher.processor.startWork(token, (extras.WorkExtras) this.d);
                return;
            }
            case 4: {
                final work.ExecutionHandler handler = (work.ExecutionHandler) this.b;
                final model.WorkId workId = (model.WorkId) this.c;
                final com.google.common.util.concurrent.w_2 future = (com.google.common.util.concurrent.w_2) this.d;
                // If waiting is interrupted or the future failed, needsReschedule stays true and
                // the work is reported as needing a reschedule.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) future.get();
                }
                catch (InterruptedException | ExecutionException exception) {}
                handler.onExecuted(workId, needsReschedule);
                return;
            }
            case 3: {
                Object result = null;
                try {
                    // Any exception from the Callable is swallowed and leaves result null, so the
                    // consumer then receives null.
                    result = ((Callable) this.b).call();
                }
                catch (Exception exception) {}
                // The posted instance uses the kind-first constructor: kind 2, this in d, consumer
                // in b and result in c. Case 2 then passes c to accept on the handler's thread.
                final util.Consumer consumer = (util.Consumer) this.c;
                ((Handler) this.d).post(new q_2(2, this, consumer, result));
                return;
            }
            case 2: {
                ((util.Consumer) this.b).accept(this.c);
                return;
            }
            case 1: {
                final d0_2 holder = (d0_2) this.b;
                final Typeface typeface = (Typeface) this.c;
                final text.TypefaceTarget typefaceTarget = (text.TypefaceTarget) holder.b;
                // Does nothing when the holder has no target.
                if (typefaceTarget == null) return;
                typefaceTarget.applyTypeface(typeface);
                return;
            }
            // Case 0 leaves the switch for the code below, where both branches end in throw null,
            // as the default branch does.
            case 0: 
        }
        if (!z_2.b) {
            ((s_2) this.d).a();
            throw null;
        }
        Objects.toString((ComponentName) this.b);
        Objects.toString((IBinder) this.c);
        checks.Failures.fail(((s_2) this.d).a);
        throw null;
    }
}
