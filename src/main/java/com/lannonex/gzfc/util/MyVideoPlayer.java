/*
 * Video player view that hides its fullscreen button. When registered as a lifecycle observer, it
 * follows its owner: onPause pauses the video, onResume resumes it with the seek flag, and
 * onDestroy releases videos. onCreate, onStart and onStop only call the interface defaults.
 */
package com.lannonex.gzfc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MyVideoPlayer extends NormalGSYVideoPlayer implements DefaultLifecycleObserver {
    /**
     * Read on each owner resume and passed to onVideoResume. It is false until setSeek changes it.
     */
    public boolean seek;

    public MyVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This check runs after super, so a null context has already reached the parent
        // constructor before it is caught here.
        Intrinsics.checkNotNullParameter(context, "context");
        View fullscreenButton = getFullscreenButton();
        Intrinsics.checkNotNullExpressionValue(fullscreenButton, "getFullscreenButton(...)");
        // The hidden fullscreen button also takes no layout space.
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // A null owner throws here, naming "owner", before the default hook or the release runs.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        releaseVideos();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
        // The pause runs after the interface's default onPause, on every owner pause.
        onVideoPause();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        // seek is read at resume time, so setSeek must be called before the owner resumes for that
        // resume to use the new value.
        onVideoResume(this.seek);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    public final boolean getSeek() {
        return this.seek;
    }

    public final void setSeek(boolean seek) {
        this.seek = seek;
    }
}
