/*
 * Read-only profile screen. It fills labelled rows with the current user's account id, name, sex,
 * mobile number and landline, all taken from AreaData.currentUser. Each row is set through
 * setRightString on the binding that getLazyBinding inflates.
 */
package com.lannonex.gzfc.ui;

import android.os.Bundle;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import app.AreaData;

public final class ProfileActivity extends AbsActivity<ActivityProfileBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTitleBinding().titleTV.setText("个人信息");
        ((ActivityProfileBinding) getBinding()).account.setRightString(AreaData.currentUser.getUserid());
        ((ActivityProfileBinding) getBinding()).name.setRightString(AreaData.currentUser.getName());
        ((ActivityProfileBinding) getBinding()).sex.setRightString(AreaData.currentUser.getSexZH());
        ((ActivityProfileBinding) getBinding()).phone.setRightString(AreaData.currentUser.getMobphone());
        ((ActivityProfileBinding) getBinding()).landline.setRightString(AreaData.currentUser.getLandphone());
    }

    @Override
    public ActivityProfileBinding getLazyBinding() {
        ActivityProfileBinding inflate = ActivityProfileBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
