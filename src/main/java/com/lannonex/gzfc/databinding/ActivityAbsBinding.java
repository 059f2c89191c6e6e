/*
 * Typed handle to the activity_abs layout, the frame AbsActivity uses for every screen: a
 * LinearLayout root holding a title bar with back icon, title text and right icon, plus a content
 * frame. AbsActivity makes this root its content view, places the subclass binding's root inside
 * content, attaches a back listener to backIV and passes titleBar to ImmersionBar. bind requires
 * all five children and throws on the first one missing.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityAbsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView backIV;

    /**
     * AbsActivity adds the subclass layout here with MATCH_PARENT in both directions, so any other
     * children of this frame share its space.
     */
    public final FrameLayout content;

    public final TextView rightIcon;

    /**
     * AbsActivity looks this view up again by R.id.titleBar on the root instead of using this
     * field; both refer to the same id.
     */
    public final ConstraintLayout titleBar;

    public final TextView titleTV;

    private ActivityAbsBinding(LinearLayout rootView, ImageView backIV, FrameLayout content, TextView rightIcon, ConstraintLayout titleBar, TextView titleTV) {
        this.rootView = rootView;
        this.backIV = backIV;
        this.content = content;
        this.rightIcon = rightIcon;
        this.titleBar = titleBar;
        this.titleTV = titleTV;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static final ActivityAbsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static final ActivityAbsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is this layout's LinearLayout root; it
        // is added to parent separately when requested.
        View root = inflater.inflate(R.layout.activity_abs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityAbsBinding bind(View rootView) {
        // Children are checked in the order backIV, content, rightIcon, titleBar, titleTV; for
        // example, if rightIcon and titleTV are both missing, the message names only rightIcon.
        int i = R.id.backIV;
        ImageView backIV = (ImageView) h_2.u(R.id.backIV, rootView);
        if (backIV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.content;
        FrameLayout content = (FrameLayout) h_2.u(R.id.content, rootView);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.rightIcon;
        TextView rightIcon = (TextView) h_2.u(R.id.rightIcon, rootView);
        if (rightIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.titleBar;
        ConstraintLayout titleBar = (ConstraintLayout) h_2.u(R.id.titleBar, rootView);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.titleTV;
        TextView titleTV = (TextView) h_2.u(R.id.titleTV, rootView);
        if (titleTV != null) {
            // The given root must be a LinearLayout, as in activity_abs; any other type throws
            // ClassCastException.
            return new ActivityAbsBinding((LinearLayout) rootView, backIV, content, rightIcon, titleBar, titleTV);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
