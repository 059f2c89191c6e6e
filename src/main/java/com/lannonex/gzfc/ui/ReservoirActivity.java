/*
 * Screen that only inflates the reservoir layout for the base activity, and its onCreate adds
 * nothing beyond super.
 */
package com.lannonex.gzfc.ui;

import android.os.Bundle;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityReservoirBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReservoirActivity extends AbsActivity<ActivityReservoirBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public ActivityReservoirBinding getLazyBinding() {
        ActivityReservoirBinding inflate = ActivityReservoirBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
