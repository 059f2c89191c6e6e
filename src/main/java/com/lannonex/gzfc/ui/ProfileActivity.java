package com.lannonex.gzfc.ui;

import android.os.Bundle;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityProfileBinding;

import j8.a_2;

import app.AreaData;

/**
 * Read-only screen filled from AreaData.currentUser.
 */
public final class ProfileActivity extends AbsActivity<ActivityProfileBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // AreaData.currentUser must be set before this screen opens, or the reads below throw.
        getTitleBar().titleTV.setText("个人信息");
        ((ActivityProfileBinding) getBinding()).account.setValue(AreaData.currentUser.getUserid());
        ((ActivityProfileBinding) getBinding()).name.setValue(AreaData.currentUser.getName());
        ((ActivityProfileBinding) getBinding()).sex.setValue(AreaData.currentUser.getSexZH());
        ((ActivityProfileBinding) getBinding()).phone.setValue(AreaData.currentUser.getMobphone());
        ((ActivityProfileBinding) getBinding()).landline.setValue(AreaData.currentUser.getLandphone());
    }

    @Override
    public ActivityProfileBinding getLazyBinding() {
        ActivityProfileBinding inflate = ActivityProfileBinding.inflate(getLayoutInflater());
        a_2.o(inflate, "inflate(...)");
        return inflate;
    }
}
