/*
 * Typed handle to the activity_forget_pwd layout: a LinearLayout root with EditText fields for
 * account, phone, verification code, new password and confirmed password, plus two SuperButtons,
 * one for requesting a code and one for submitting. inflate builds the tree and passes its root to
 * bind, which requires all seven views and throws NullPointerException naming the first one
 * missing, so a returned binding always has every field set.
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

public final class ActivityForgetPwdBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText accountET;

    public final EditText codeET;

    public final EditText confirmPwdET;

    public final SuperButton getCodeBtn;

    public final EditText newPwdET;

    public final EditText phoneET;

    public final SuperButton submitBtn;

    /**
     * Private, so callers can obtain an instance only through bind or inflate, after every view
     * has been checked.
     */
    private ActivityForgetPwdBinding(LinearLayout rootView, EditText accountET, EditText codeET, EditText confirmPwdET, SuperButton getCodeBtn, EditText newPwdET, EditText phoneET, SuperButton submitBtn) {
        this.rootView = rootView;
        this.accountET = accountET;
        this.codeET = codeET;
        this.confirmPwdET = confirmPwdET;
        this.getCodeBtn = getCodeBtn;
        this.newPwdET = newPwdET;
        this.phoneET = phoneET;
        this.submitBtn = submitBtn;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static final ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static final ActivityForgetPwdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives its own LinearLayout root;
        // addView attaches it afterwards only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityForgetPwdBinding bind(View rootView) {
        // Checks run in the order accountET, codeET, confirmPwdET, getCodeBtn, newPwdET, phoneET,
        // submitBtn; if phoneET and submitBtn are both absent, only phoneET is named, since the
        // method throws at the first failure.
        int i = R.id.accountET;
        EditText accountET = (EditText) h_2.u(R.id.accountET, rootView);
        if (accountET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.codeET;
        EditText codeET = (EditText) h_2.u(R.id.codeET, rootView);
        if (codeET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.confirmPwdET;
        EditText confirmPwdET = (EditText) h_2.u(R.id.confirmPwdET, rootView);
        if (confirmPwdET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.getCodeBtn;
        SuperButton getCodeBtn = (SuperButton) h_2.u(R.id.getCodeBtn, rootView);
        if (getCodeBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.newPwdET;
        EditText newPwdET = (EditText) h_2.u(R.id.newPwdET, rootView);
        if (newPwdET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.phoneET;
        EditText phoneET = (EditText) h_2.u(R.id.phoneET, rootView);
        if (phoneET == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.submitBtn;
        SuperButton submitBtn = (SuperButton) h_2.u(R.id.submitBtn, rootView);
        if (submitBtn != null) {
            // The root must be a LinearLayout; passing any other view type throws
            // ClassCastException here, even though all seven children were found.
            return new ActivityForgetPwdBinding((LinearLayout) rootView, accountET, codeET, confirmPwdET, getCodeBtn, newPwdET, phoneET, submitBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
