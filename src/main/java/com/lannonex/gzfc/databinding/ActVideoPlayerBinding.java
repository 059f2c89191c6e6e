/*
 * Typed handle to the act_video_player layout: a ConstraintLayout root holding a MyVideoPlayer and
 * a TextView for the video name. inflate creates the tree and passes it to bind, which requires
 * both children and throws on the first one missing, so a returned binding never holds a null
 * view.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannonex.gzfc.util.MyVideoPlayer;
import com.wisdomflood_v0.R;

import x.h_2;

public final class ActVideoPlayerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MyVideoPlayer player;

    public final TextView videoName;

    private ActVideoPlayerBinding(ConstraintLayout rootView, MyVideoPlayer player, TextView videoName) {
        this.rootView = rootView;
        this.player = player;
        this.videoName = videoName;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static final ActVideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static final ActVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns the layout root; attaching is
        // done manually afterwards, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.act_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActVideoPlayerBinding bind(View rootView) {
        // player is checked before videoName, so a layout missing both reports only player's
        // resource name.
        int i = R.id.player;
        MyVideoPlayer player = (MyVideoPlayer) h_2.u(R.id.player, rootView);
        if (player == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.videoName;
        TextView videoName = (TextView) h_2.u(R.id.videoName, rootView);
        if (videoName != null) {
            // Passing any root that is not a ConstraintLayout fails here with ClassCastException,
            // after both children have already been found.
            return new ActVideoPlayerBinding((ConstraintLayout) rootView, player, videoName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
