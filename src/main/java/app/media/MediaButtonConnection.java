/*
 * Forwards a media-button key event carried in an Intent to a media session once a
 * MediaBrowserCompat connects, then disconnects the browser and finishes the broadcast's pending
 * result. Whether the connection succeeds, fails or is suspended, the callback ends with the same
 * disconnect-then-finish pair, so the broadcast is completed on every path.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

public final class MediaButtonConnection extends MediaBrowserCompat.ConnectionCallback {
	public final Context context;
	public final Intent intent;
	public final BroadcastReceiver.PendingResult pendingResult;
	/**
	 * The constructor does not set this; the caller must assign it before connecting, because
	 * every callback dereferences it.
	 */
	public MediaBrowserCompat sessionHolder;

	public MediaButtonConnection(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
		this.context = context;
		this.intent = intent;
		this.pendingResult = pendingResult;
	}

	@Override
	public final void onConnected() {
		// The browser builds the session token once and caches it, so later connections reuse it.
		MediaSessionCompat.Token token = this.sessionHolder.getSessionToken();

		MediaControllerCompat u = new MediaControllerCompat(this.context, token);
		// The key event comes from EXTRA_KEY_EVENT and reaches the session through a controller
		// built on its token.
		u.dispatchMediaButtonEvent((KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));

		this.sessionHolder.disconnect();
		// Finishing the pending result tells the system the asynchronous broadcast is done; it
		// follows disconnect so the browser is released first.
		this.pendingResult.finish();
	}

	@Override
	public final void onConnectionFailed() {
		// Nothing is dispatched here, but the broadcast still has to be finished.
		this.sessionHolder.disconnect();
		this.pendingResult.finish();
	}

	@Override
	public final void onConnectionSuspended() {
		this.sessionHolder.disconnect();
		this.pendingResult.finish();
	}
}
