/*
 * Typed handle to the activity_knowledge layout: a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate creates the view tree and passes its root to bind, which checks both
 * children by id and throws on the first one missing, so a returned binding never holds a null
 * view.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityKnowledgeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityKnowledgeBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static final ActivityKnowledgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static final ActivityKnowledgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means the inflater returns this layout's root and not the
        // parent; attaching is done by hand afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityKnowledgeBinding bind(View rootView) {
        // recyclerView is checked first, so when both children are missing the message names only
        // recyclerView.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) h_2.u(R.id.recyclerView, rootView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) h_2.u(R.id.smartRefreshLayout, rootView);
        if (smartRefreshLayout != null) {
            // The cast requires a ConstraintLayout root; any other root view throws
            // ClassCastException.
            return new ActivityKnowledgeBinding((ConstraintLayout) rootView, recyclerView, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
