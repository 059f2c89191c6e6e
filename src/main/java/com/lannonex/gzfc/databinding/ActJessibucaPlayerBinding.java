/*
 * Typed handle to the act_jessibuca_player layout, holding its ConstraintLayout root, a
 * RecyclerView and a BridgeWebView. The inflate overloads build the view tree and pass its root to
 * bind, which checks each required child by id and throws on the first one missing, so every
 * binding returned has non-null fields.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.wisdomflood_v0.R;

import x.h_2;

public final class ActJessibucaPlayerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView list;

    public final BridgeWebView player;

    private ActJessibucaPlayerBinding(ConstraintLayout rootView, RecyclerView list, BridgeWebView player) {
        this.rootView = rootView;
        this.list = list;
        this.player = player;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static final ActJessibucaPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static final ActJessibucaPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; when attaching, the root is added by hand, and bind still receives the
        // correct view.
        View root = inflater.inflate(R.layout.act_jessibuca_player, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActJessibucaPlayerBinding bind(View rootView) {
        // i tracks the id being checked so the error message can name the missing resource; list
        // is checked before player, so if both are absent only list is named.
        int i = R.id.list;
        RecyclerView list = (RecyclerView) h_2.u(R.id.list, rootView);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.player;
        BridgeWebView player = (BridgeWebView) h_2.u(R.id.player, rootView);
        if (player != null) {
            // The cast requires the given root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActJessibucaPlayerBinding((ConstraintLayout) rootView, list, player);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
