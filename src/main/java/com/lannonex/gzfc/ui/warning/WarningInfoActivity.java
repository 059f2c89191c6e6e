/*
 * Screen that supplies an inflated view binding on request and, after the base class's onCreate,
 * sets a fixed title text on the title binding.
 */
package com.lannonex.gzfc.ui.warning;

import android.os.Bundle;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityWarningInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WarningInfoActivity extends AbsActivity<ActivityWarningInfoBinding> {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title is set after super.onCreate, on the binding returned by getTitleBinding.
        getTitleBinding().titleTV.setText("预警信息");
    }

    @Override
    public ActivityWarningInfoBinding getLazyBinding() {
        ActivityWarningInfoBinding inflate = ActivityWarningInfoBinding.inflate(getLayoutInflater());
        // Kotlin null check that throws, naming the expression, if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
