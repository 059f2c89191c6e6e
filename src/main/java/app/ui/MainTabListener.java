/*
 * Switches the main pager to the page at the checked radio button's index in maps.
 */
package app.ui;

import android.widget.RadioGroup;

import com.lannonex.gzfc.databinding.ActivityMainBinding;
import com.lannonex.gzfc.ui.MainActivity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainTabListener implements RadioGroup.OnCheckedChangeListener {

    public final Integer[] maps;
    public final MainActivity activity;

    public MainTabListener(MainActivity activity, Integer[] maps){
        super();
        this.activity = activity;
        this.maps = maps;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        MainActivity that = this.activity;
        Intrinsics.checkNotNullParameter(that, "this$0");
        // The page is the checked id's index in maps: with maps {a, b, c} and b checked, the pager
        // moves to page 1.
        Integer[] maps = this.maps;
        Intrinsics.checkNotNullParameter(maps, "$maps");
        ((ActivityMainBinding) that.getBinding()).mainPager.setCurrentItem(ArraysKt.indexOf(maps, checkedId));
    }

}
