package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.lannonex.gzfc.base.AbsActivity;

/**
 * The constructor fixes the page count: the activity constructor gives 3 pages, and the
 * FragmentManager and Lifecycle one gives 4.
 */
public final class MainPagerAdapter extends b3.i_2 {

    public final int pageKind;

    public MainPagerAdapter(FragmentManager fm, Lifecycle lifecycle){
        super(fm, lifecycle);
        this.pageKind = 1;
    }

    @Override
    public int getItemCount(){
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

}
