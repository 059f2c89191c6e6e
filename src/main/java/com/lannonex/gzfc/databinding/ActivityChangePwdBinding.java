/*
 * Typed handle to the activity_change_pwd layout: a LinearLayout root with three EditText fields
 * for the old, new and confirmed password, and a SuperButton for submitting. inflate creates the
 * tree and passes its root to bind, which requires all four views and throws NullPointerException
 * on the first one missing, so no field of a returned binding is null.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import x.h_2;

public final class ActivityChangePwdBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText confirmPwdET;

    public final EditText newPwdET;

    public final EditText oldPwdET;

    public final SuperButton submitBtn;

    /**
     * Only bind calls this, after every view has passed its null check.
     */
    private ActivityChangePwdBinding(LinearLayout rootView, EditText confirmPwdET, EditText newPwdET, EditText oldPwdET, SuperButton submitBtn) {
        this.rootView = rootView;
        this.confirmPwdET = confirmPwdET;
        this.newPwdET = newPwdET;
        this.oldPwdET = oldPwdET;
        this.submitBtn = submitBtn;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static final ActivityChangePwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static final ActivityChangePwdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives it and not the parent; the manual
        // addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityChangePwdBinding bind(View rootView) {
        // Views are checked in the order confirmPwdET, newPwdET, oldPwdET, submitBtn; only the
        // first missing one appears in the message, so fixing it may reveal another missing view
        // on the next run.
        int i = R.id.confirmPwdET;
        EditText confirmPwdET = (EditText) h_2.u(R.id.confirmPwdET, rootView);
        if (confirmPwdET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.newPwdET;
        EditText newPwdET = (EditText) h_2.u(R.id.newPwdET, rootView);
        if (newPwdET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.oldPwdET;
        EditText oldPwdET = (EditText) h_2.u(R.id.oldPwdET, rootView);
        if (oldPwdET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.submitBtn;
        SuperButton submitBtn = (SuperButton) h_2.u(R.id.submitBtn, rootView);
        if (submitBtn != null) {
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ActivityChangePwdBinding((LinearLayout) rootView, confirmPwdET, newPwdET, oldPwdET, submitBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
