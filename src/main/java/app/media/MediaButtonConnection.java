package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.e_2;
import android.support.v4.media.k_2;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.u_2;
import android.support.v4.media.z_2;
import android.view.KeyEvent;

/**
 * Forwards the media-button key event from a broadcast to the app's session. The broadcast stays
 * open through pendingResult until one of the three callbacks finishes it.
 */
public final class MediaButtonConnection extends e_2 {
	public final Context context;
	public final Intent intent;
	public final BroadcastReceiver.PendingResult pendingResult;
	/**
	 * Must be assigned before any connection callback runs, since every callback dereferences it.
	 */
	public z_2 sessionHolder;

	public MediaButtonConnection(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
		this.context = context;
		this.intent = intent;
		this.pendingResult = pendingResult;
	}

	@Override
	public final void onConnected() {
		k_2 c = this.sessionHolder.a;
		// The session token is built once and cached in c.i, so later connections reuse it.
		if (c.i == null) c.i = MediaSessionCompat$Token.b(c.b.getSessionToken(), null);

		u_2 u = new u_2(this.context, c.i);
		u.b((KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT));

		// Every callback ends with these two calls, so the broadcast is finished whether the
		// connection succeeds, fails or is suspended.
		this.sessionHolder.a();
		this.pendingResult.finish();
	}

	@Override
	public final void onConnectionFailed() {
		this.sessionHolder.a();
		this.pendingResult.finish();
	}

	@Override
	public final void onConnectionSuspended() {
		this.sessionHolder.a();
		this.pendingResult.finish();
	}
}
