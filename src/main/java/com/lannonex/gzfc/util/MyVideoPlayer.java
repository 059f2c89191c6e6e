package com.lannonex.gzfc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.b_2;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import j8.a_2;

/**
 * Player that follows a lifecycle owner: pauses, resumes with seek and releases on destroy.
 */
public final class MyVideoPlayer extends NormalGSYVideoPlayer implements DefaultLifecycleObserver {
    public boolean seek;

    public MyVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        a_2.p(context, "context");
        View fullscreenButton = getFullscreenButton();
        a_2.o(fullscreenButton, "getFullscreenButton(...)");
        // 8 is View.GONE, so the hidden fullscreen button also takes no layout space.
        fullscreenButton.setVisibility(8);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // Create, start and stop only forward to b_2; only pause, resume and destroy touch
        // playback.
        b_2.a(this, lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        a_2.p(lifecycleOwner, "owner");
        b_2.b(this, lifecycleOwner);
        // Videos are released only after the b_2 call returns.
        releaseVideos();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        a_2.p(lifecycleOwner, "owner");
        b_2.c(this, lifecycleOwner);
        onVideoPause();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        a_2.p(lifecycleOwner, "owner");
        b_2.d(this, lifecycleOwner);
        // The current seek flag is passed on every resume; it changes only through setSeek.
        onVideoResume(this.seek);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        b_2.e(this, lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        b_2.f(this, lifecycleOwner);
    }

    public final boolean getSeek() {
        return this.seek;
    }

    public final void setSeek(boolean seek) {
        this.seek = seek;
    }
}
