/*
 * Typed handle to the activity_contact layout: a ConstraintLayout root with a RecyclerView for
 * contacts, an EditText search bar and a SmartRefreshLayout. inflate creates the tree and hands
 * its root to bind, which checks each required child by id and throws on the first one missing, so
 * every field in a returned binding is non-null.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityContactBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView contactRV;

    public final EditText searchBar;

    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityContactBinding(ConstraintLayout rootView, RecyclerView contactRV, EditText searchBar, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.contactRV = contactRV;
        this.searchBar = searchBar;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static final ActivityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static final ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root; when attaching,
        // the view is added manually, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityContactBinding bind(View rootView) {
        // The order is contactRV, searchBar, smartRefreshLayout; if searchBar and
        // smartRefreshLayout are both missing, the error names only searchBar, because checking
        // stops at the first failure.
        int i = R.id.contactRV;
        RecyclerView contactRV = (RecyclerView) h_2.u(R.id.contactRV, rootView);
        if (contactRV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.searchBar;
        EditText searchBar = (EditText) h_2.u(R.id.searchBar, rootView);
        if (searchBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) h_2.u(R.id.smartRefreshLayout, rootView);
        if (smartRefreshLayout != null) {
            // Casting to ConstraintLayout requires that the root passed in is one; a different
            // root type throws ClassCastException.
            return new ActivityContactBinding((ConstraintLayout) rootView, contactRV, searchBar, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
