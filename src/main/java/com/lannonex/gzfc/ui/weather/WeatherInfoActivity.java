/*
 * Screen with a title, a paged view and a tab group. onCreate sets a fixed title and turns off
 * user swiping on the pager. It then gives the pager a MainPagerAdapter built from the support
 * fragment manager and the lifecycle of getActivity(). Last, it attaches a CheckedChangeListener,
 * made with 3 and this activity, to the tabs. getLazyBinding inflates the binding from the layout
 * inflater.
 */
package com.lannonex.gzfc.ui.weather;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.home.CheckedChangeListener;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityWeatherInfoBinding;

import app.ui.MainPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherInfoActivity extends AbsActivity<ActivityWeatherInfoBinding> {
    public static final int defaultTab = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTitleBinding().titleTV.setText("气象信息");
        ViewPager2 viewPager2 = ((ActivityWeatherInfoBinding) getBinding()).viewPager;
        // With user input disabled, swipes do not move the pager, and only code such as a
        // setCurrentItem call can change the page.
        viewPager2.setUserInputEnabled(false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The adapter takes the fragment manager of this activity but the lifecycle from
        // getActivity(). Both are null-checked before use.
        Lifecycle lifecycle = getActivity().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        viewPager2.setAdapter(new MainPagerAdapter(supportFragmentManager, lifecycle));
        ((ActivityWeatherInfoBinding) getBinding()).tabs.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
    }

    @Override
    public ActivityWeatherInfoBinding getLazyBinding() {
        ActivityWeatherInfoBinding inflate = ActivityWeatherInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
