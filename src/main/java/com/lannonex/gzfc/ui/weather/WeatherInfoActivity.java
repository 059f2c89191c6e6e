package com.lannonex.gzfc.ui.weather;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.home.CheckedChangeListener;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.databinding.ActivityWeatherInfoBinding;

import app.ui.MainPagerAdapter;

import j8.a_2;

/**
 * Weather screen whose pages sit in a ViewPager2 switched by a checkable tab group.
 */
public final class WeatherInfoActivity extends AbsActivity<ActivityWeatherInfoBinding> {
    public static final int defaultTab = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBinding().titleTV.setText("气象信息");
        ViewPager2 viewPager2 = ((ActivityWeatherInfoBinding) getContentBinding()).viewPager;
        // Drag swiping is off, so the user cannot change page by swiping.
        viewPager2.setUserInputEnabled(false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        a_2.o(supportFragmentManager, "getSupportFragmentManager(...)");
        // The adapter follows this activity's lifecycle, so its fragments are bound to this
        // screen.
        Lifecycle lifecycle = getActivity().getLifecycle();
        a_2.o(lifecycle, "<get-lifecycle>(...)");
        // A new adapter is set on every onCreate, including after recreation.
        viewPager2.setAdapter(new MainPagerAdapter(supportFragmentManager, lifecycle));
        ((ActivityWeatherInfoBinding) getContentBinding()).tabs.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
    }

    @Override
    public ActivityWeatherInfoBinding getLazyBinding() {
        ActivityWeatherInfoBinding inflate = ActivityWeatherInfoBinding.inflate(getLayoutInflater());
        a_2.o(inflate, "inflate(...)");
        return inflate;
    }
}
