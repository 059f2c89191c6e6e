/*
 * Runs one of four deferred actions chosen by the integer kind fixed at construction, with the
 * other four fields holding that action's operands as untyped objects. Kinds 0 to 2 forward an
 * error to an action callback, close a menu and act on a submenu item, or enable and disable work
 * constraint proxy components from a broadcast intent. The route constructor fixes kind 3, which
 * the default branch handles. That branch decides whether a cast route change needs a transfer,
 * notifies the registered transfer callbacks, builds a session state from the client's cached
 * media and posts a ten-second timeout.
 */
package android.support.v4.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.internal.cast.b2_2;
import com.google.android.gms.internal.cast.f2_2;
import com.google.android.gms.internal.cast.g2_2;
import com.google.android.gms.internal.cast.n5_2;
import com.google.android.gms.internal.cast.o1_2;
import com.google.android.gms.internal.cast.p1_2;
import com.google.android.gms.internal.cast.q1_2;
import com.google.android.gms.internal.cast.r1_2;
import com.google.android.gms.internal.cast.z4_2;

import route.Route;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class p_2 implements Runnable {
    /**
     * Selects the branch in run: 0 error callback, 1 menu action, 2 constraint proxy update,
     * anything else route transfer preparation.
     */
    public final int a;
    /**
     * Operands whose runtime types depend on the kind; run casts them, so a mismatch fails with
     * ClassCastException only when run executes.
     */
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    
    /**
     * Parameter order differs from the field order: extra goes to e, and kind comes last.
     */
    public p_2(final Object extra, final Object target, final Object argument, final Object secondArgument, final int kind) {
        this.a = kind;
        this.e = extra;
        this.b = target;
        this.c = argument;
        this.d = secondArgument;
    }
    
    /**
     * Fixes kind 3, putting owner, fromRoute, toRoute and completer in b, c, d and e to match the
     * casts in the default branch.
     */
    public p_2(final com.google.android.gms.internal.cast.p_2 owner, final Route fromRoute, final Route toRoute, final futures.Completer completer) {
        this.a = 3;
        this.b = owner;
        this.c = fromRoute;
        this.d = toRoute;
        this.e = completer;
    }
    
    @Override
    public final void run() {
        final int kind = this.a;
        SessionState state = null;
        final Object extra = this.e;
        final Object secondArgument = this.d;
        final Object argument = this.c;
        final Object target = this.b;
        switch (kind) {
            case 0:
                ((mediaclient.ActionCallback) target).onError((String) argument, (Bundle) secondArgument);
                return;
            case 1: {
                final menu.MenuInfo menuInfo = (menu.MenuInfo) target;
                // The menu is closed only when menuInfo is present; the popup's closeImmediately
                // flag is raised just for the close(false) call and lowered right after it.
                if (menuInfo != null) {
                    final d0_2 holder = (d0_2) extra;
                    ((menu.MenuPopup) holder.b).closeImmediately = true;
                    menuInfo.menu.close(false);
                    ((menu.MenuPopup) holder.b).closeImmediately = false;
                }
                final MenuItem menuItem = (MenuItem) argument;
                // Disabled items and items without a submenu get no action; otherwise the model
                // performs the item action with flag value 4.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((menu.MenuModel) secondArgument).performItemAction(menuItem, null, 4);
                }
                return;
            }
            case 2:
                // The pending broadcast result's finish is called in the finally block whether or
                // not reading the extras or switching a component throws.
                try {
                    // Each flag defaults to false when the intent lacks the extra, which disables
                    // the matching proxy component below.
                    final boolean batteryNotLow = ((Intent) target).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    final boolean batteryCharging = ((Intent) target).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    final boolean storageNotLow = ((Intent) target).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    final boolean networkState = ((Intent) target).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    final worklog.WorkLogger logger = worklog.WorkLogger.get();
                    final int tag = ConstraintProxyUpdateReceiver.a;
                    logger.getClass();
                    // Each of the four proxy components is switched on or off to mirror its own
                    // flag.
                    workutil.ComponentHelper.setComponentEnabled((Context) argument, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    workutil.ComponentHelper.setComponentEnabled((Context) argument, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    workutil.ComponentHelper.setComponentEnabled((Context) argument, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    workutil.ComponentHelper.setComponentEnabled((Context) argument, ConstraintProxy.NetworkStateProxy.class, networkState);
                }
                finally {
                    ((BroadcastReceiver.PendingResult) secondArgument).finish();
                }
                return;
            default: {
                final com.google.android.gms.internal.cast.p_2 owner = (com.google.android.gms.internal.cast.p_2) target;
                final Route fromRoute = (Route) argument;
                final Route toRoute = (Route) secondArgument;
                final futures.Completer completer = (futures.Completer) extra;
                final com.google.android.gms.internal.cast.t_2 transferManager = owner.a;
                transferManager.getClass();
                final Set<o1_2> callbacks;
                // The callback set is copied before the emptiness check and again before
                // iterating, so a callback that changes the set during notification does not
                // disturb the loop.
                final boolean empty = new HashSet<>(callbacks = transferManager.b).isEmpty();
                final castinternal.Logger logger = com.google.android.gms.internal.cast.t_2.i;
                // Three early exits complete the future with null: no callbacks, a source route
                // whose playbackType is not 1, or no client with a media session.
                if (empty) {
                    logger.debug("No need to prepare transfer without any callback");
                    completer.set(null);
                }
                else if (fromRoute.playbackType != 1) {
                    logger.debug("No need to prepare transfer when transferring from local");
                    completer.set(null);
                }
                else {
                    final mediaclient.RemoteClient client = transferManager.a();
                    if (client != null && client.hasMediaSession()) {
                        logger.debug("Prepare route transfer for changing endpoint");
                        int transferType;
                        // A target route with playbackType 0 gives transfer type 1 and records the
                        // local-transfer usage. Otherwise the type is 3 when CastDevice.E returns
                        // null for the target's extras, and 2 when it does not. For example, a
                        // remote target whose extras yield a device gives type 2.
                        if (toRoute.playbackType == 0) {
                            z4_2.a(r1_2.CAST_TRANSFER_TO_LOCAL_USED);
                            transferType = 1;
                        }
                        else if (CastDevice.E(toRoute.extras) == null) {
                            transferType = 3;
                        }
                        else {
                            transferType = 2;
                        }
                        // The type and completer are stored on the manager instead of being
                        // completed here, so the future stays pending on this path.
                        transferManager.e = transferType;
                        transferManager.g = completer;
                        logger.debug("notify transferring with type = %d", transferType);
                        // For each callback, the analytics object sets its j flag, then builds an
                        // event from its current session with the transfer type attached and sends
                        // it with code 230.
                        for (final o1_2 callback : new HashSet<>(callbacks)) {
                            final int type = transferManager.e;
                            callback.getClass();
                            p1_2.k.debug("onTransferring with type = %d", type);
                            final p1_2 analytics = callback.a;
                            analytics.j = true;
                            analytics.d();
                            final q1_2 session = analytics.g;
                            final f2_2 eventBuilder = analytics.b.b(session);
                            final n5_2 detailsBuilder = b2_2.m(eventBuilder.d());
                            detailsBuilder.c();
                            b2_2.v((b2_2) detailsBuilder.b, type);
                            eventBuilder.e((b2_2) detailsBuilder.a());
                            final g2_2 event = (g2_2) eventBuilder.a();
                            analytics.a.a(event, 230);
                        }
                        transferManager.h = null;
                        com.bumptech.glide.c_2.i("Must be called from the main thread.");
                        tasks.TaskImpl task;
                        // A client that cannot create a session state yields a task that has
                        // already failed with a CastException.
                        if (!client.canCreateSessionState()) {
                            final castinternal.CastException error = new castinternal.CastException();
                            task = new tasks.TaskImpl();
                            task.setException(error);
                        }
                        else {
                            // A new task source replaces any earlier one on the client, and its
                            // task is the one that gets listeners below.
                            client.sessionStateSource = new tasks.TaskSource();
                            final Object[] args = new Object[0];
                            mediaclient.RemoteClient.LOG.debug("create SessionState with cached mediaInfo and mediaStatus", args);
                            final MediaInfo info = client.getMediaInfo();
                            final MediaStatus status = client.getMediaStatus();
                            // A state is built only when both the cached media info and the status
                            // exist; otherwise state stays null and the source fails with a
                            // CastException.
                            if (info != null && status != null) {
                                final castapi.LoadRequestBuilder requestBuilder = new castapi.LoadRequestBuilder();
                                final Boolean autoplay = Boolean.TRUE;
                                // The defaults of -1 for time and 1.0 for rate are overwritten
                                // just below with the client's current position and the status
                                // rate.
                                requestBuilder.currentTime = -1L;
                                requestBuilder.playbackRate = 1.0;
                                requestBuilder.mediaInfo = info;
                                requestBuilder.currentTime = client.getCurrentTime();
                                requestBuilder.queueData = status.v;
                                final double playbackRate = status.d;
                                // A rate outside 0.5 to 2.0 throws IllegalArgumentException out of
                                // run before the task source gets any result. For example, 2.5
                                // compares greater than 2.0 and throws, while 0.5 itself passes.
                                if (Double.compare(playbackRate, 2.0) > 0 || Double.compare(playbackRate, 0.5) < 0) {
                                    throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
                                }
                                requestBuilder.playbackRate = playbackRate;
                                requestBuilder.activeTrackIds = status.k;
                                requestBuilder.customData = status.o;
                                // Autoplay is passed as true, and the trailing nulls and 0 leave
                                // the remaining request fields unset.
                                final MediaLoadRequestData data = new MediaLoadRequestData(requestBuilder.mediaInfo, requestBuilder.queueData, autoplay,
                                        requestBuilder.currentTime, requestBuilder.playbackRate, requestBuilder.activeTrackIds,
                                        requestBuilder.customData, null, null, null, null, 0L);
                                final model.DataHolder holder = new model.DataHolder(19, null);
                                holder.data = data;
                                state = new SessionState(data, (JSONObject) holder.customData);
                            }
                            if (state != null) {
                                client.sessionStateSource.setResult(state);
                            }
                            else {
                                client.sessionStateSource.setException(new castinternal.CastException());
                            }
                            task = client.sessionStateSource.task;
                        }
                        // One s_2 listener is added through addListener and a second goes straight
                        // onto the listener queue with the main thread executor, after which
                        // flushListeners is called.
                        task.addListener(new com.google.android.gms.internal.cast.s_2(transferManager));
                        final com.google.android.gms.internal.cast.s_2 failureListener = new com.google.android.gms.internal.cast.s_2(transferManager);
                        final executor.MainExecutor mainExecutor = tasks.TaskExecutors.MAIN_THREAD;
                        final tasks.ListenerEntry entry = new tasks.ListenerEntry(mainExecutor, (tasks.TaskListener) failureListener);
                        task.listenerQueue.add(entry);
                        task.flushListeners();
                        final Handler handler = transferManager.c;
                        com.bumptech.glide.c_2.k(handler);
                        final com.google.android.gms.internal.cast.r_2 timeout = transferManager.d;
                        com.bumptech.glide.c_2.k(timeout);
                        // The manager's timeout runnable is posted on its handler to run 10000 ms,
                        // or ten seconds, after preparation.
                        handler.postDelayed(timeout, 10000L);
                    }
                    else {
                        logger.debug("No need to prepare transfer when there is no media session");
                        completer.set(null);
                    }
                }
                return;
            }
        }
    }
}
