/*
 * Supplies the fragments for a ViewPager2, and the constructor fixes which page set is used. The
 * activity constructor sets pageKind 0, the three main tabs. The manager-and-lifecycle constructor
 * sets pageKind 1, the four weather pages. createFragment builds a new fragment on each call and
 * keeps none.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.lannonex.gzfc.base.AbsActivity;

import app.home.FuncFragment;
import app.home.HomeFragment;
import app.home.MineFragment;
import app.home.PhotoSource;
import app.home.RadarPhotoFragment;
import app.home.RainPhotoFragment;
import app.home.WeatherFragment;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * 0 for the main tabs and any other value for the weather pages; it never changes after
     * construction.
     */
    public final int pageKind;

    public MainPagerAdapter(FragmentManager fm, Lifecycle lifecycle){
        super(fm, lifecycle);
        this.pageKind = 1;
    }

    @Override
    public int getItemCount(){
        // Must match the positions createFragment handles: 3 main tabs or 4 weather pages.
        switch (pageKind){
            case 0:{
                return 3;
            }
            default:{
                return 4;
            }
        }
    }

    public MainPagerAdapter(AbsActivity activity){
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.pageKind = 0;
    }

    /**
     * The 3 pages are the main tabs home, func and mine; the 4 pages are weather, rainfall map,
     * radar loop and the second image loop, in the order of the weather screen's tabs.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (pageKind) {
            case 0:
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new FuncFragment();
                    // Any position from 2 up gives the mine page on the main pager.
                    default:
                        return new MineFragment();
                }
            default:
                switch (position) {
                    case 0:
                        return new WeatherFragment();
                    case 1:
                        return new RainPhotoFragment();
                    default:
                        Bundle arguments = new Bundle();
                        // Position 2 gets the Radar source and position 3 gets GZRadar. The
                        // fragment receives the enum constant's name under "key_photo_source".
                        arguments.putString("key_photo_source", (position == 2 ? PhotoSource.Radar : PhotoSource.GZRadar).name());
                        RadarPhotoFragment fragment = new RadarPhotoFragment();
                        fragment.setArguments(arguments);
                        return fragment;
                }
        }
    }

}
