/*
 * Holds several pieces of state behind Object fields whose real types depend on the method.
 * Exposure locking reads liveData as a SharedState, signInHelper as a listener and owner as a
 * camera control host. Stream updates read liveData as MutableLiveData. Connection handling reads
 * signInHelper as an ApiManager and liveData as an ApiKeyRef. Each instance must only be used
 * through the methods that match how its fields were filled.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.ConnectionResult;

import app.futures.FutureCompleter;
import app.gms.ApiClientHolder;
import app.gms.ApiKeyRef;
import app.gms.ApiManager;
import app.support.ConnectionFailedListener;
import app.surface.StreamState;
import app.util.LogUtils;

import java.util.Objects;
import java.util.Set;

public final class SessionStateHolder implements ConnectionFailedListener {
    public Object owner;
    public Object liveData;
    public Object signInHelper;
    public Object pendingFuture;
    public Object streamState;
    public boolean exposureLocked;

    /**
     * Does nothing when the flag is unchanged. Only a switch to unlocked resets the value to 0,
     * cancels any pending future and removes the listener from the owner's session callbacks.
     */
    public final void setExposureLocked(boolean locked) {
        if (locked == this.exposureLocked) {
            return;
        }
        this.exposureLocked = locked;
        if (!locked) {
            SharedState holder = (SharedState) this.liveData;
            synchronized (holder.lock) {
                holder.value = 0;
            }
            FutureCompleter pending = (FutureCompleter) this.pendingFuture;
            if (pending != null) {
                MiscUtils.failWithCancellation("Cancelled by another setExposureCompensationIndex()", pending);
                this.pendingFuture = null;
            }
            ExposureResultListener helper = (ExposureResultListener) this.signInHelper;
            if (helper != null) {
                ((Set) ((CameraControlHost) this.owner).sessionCallback.listeners).remove(helper);
                this.signInHelper = null;
            }
        }
    }

    public final void updateStreamState(StreamState state) {
        // The comparison and swap happen under this object's monitor, but the value is posted
        // after the monitor is released; postValue hands it to the main thread asynchronously.
        synchronized (this) {
            if (((StreamState) this.streamState).equals(state)) {
                return;
            }
            this.streamState = state;
        }
        Objects.toString(state);
        LogUtils.truncateTag("StreamStateObserver");
        ((MutableLiveData) this.liveData).postValue(state);
    }

    /**
     * The failure is reposted to the manager's handler instead of being handled on the calling
     * thread.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((ApiManager) this.signInHelper).handler.post(new android.support.v4.media.r_2(22, this, result));
    }

    public final void onSignInFailed(ConnectionResult result) {
        ApiClientHolder signInClient = (ApiClientHolder) ((ApiManager) this.signInHelper).clients.get((ApiKeyRef) this.liveData);
        // If no client is registered for the key, the failure is dropped.
        if (signInClient != null) {
            com.bumptech.glide.c_2.h(signInClient.manager.handler);
            com.google.android.gms.common.internal.a_2 api = signInClient.client;
            String name = api.getClass().getName();
            String resultText = String.valueOf(result);
            int nameLength = name.length();
            int resultLength = resultText.length();
            // The builder capacity adds 25 for the two fixed pieces: 19 for "onSignInFailed for "
            // and 6 for " with ".
            api.c(MiscUtils.concat(new StringBuilder(nameLength + 25 + resultLength), "onSignInFailed for ", name, " with ", resultText));
            signInClient.onConnectionFailure(result, null);
        }
    }
}
