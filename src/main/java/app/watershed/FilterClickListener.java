/*
 * Click handler for the watershed list screen's two filter controls, chosen by the type field.
 * Both branches ignore a click arriving within 300 ms of the previous one on the same view, unless
 * the view is Checkable, and record the click time through ClickGuard. Type 0 opens the map
 * activity with motype "14". Any other type builds a drawer with an area option and an alert-level
 * option, preselecting the view model's current adcode and alertLevel, and passes it to
 * showDrawer.
 */
package app.watershed;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannonex.gzfc.data.model.Adcd;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.watershed.WatershedListActivity;

import app.AreaData;
import app.ui.dialog.DrawerOption;
import app.work.UiCallback;
import click.ClickGuard;
import kotlin.collections.CollectionsKt;
import app.nav.ActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * 0 selects the map-button branch; every other value selects the filter-drawer branch.
     */
    public final int type;
    public final View view;
    public final WatershedListActivity activity;

    public FilterClickListener(View view, WatershedListActivity activity, int type) {
        this.type = type;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = this.type;
        View v  = this.view;
        WatershedListActivity activity = this.activity;

        switch (i) {
            case 0:
                long jf = SystemClock.elapsedRealtime();
                // ignore repeated clicks within 300 ms
                if ((jf - ClickGuard.getLastClickTime(v) > 300L)
                        || v instanceof Checkable) {
                    ClickGuard.setLastClickTime(jf, v);

                    ImageView bv = (ImageView) v;

                    ActivityLauncher.start(activity, MapActivity.class, new Pair[]{
                            new Pair("motype", "14"),
                    });
                }
                break;
            default:
                long js = SystemClock.elapsedRealtime();
                if ((js - ClickGuard.getLastClickTime(v) > 300L)
                        || v instanceof Checkable) {
                    ClickGuard.setLastClickTime(js, v);

                    TextView tb = (TextView) v;

                    List<Adcd> adcds = AreaData.getCityAdcds();
                    // -1 when the selected area is not in the list
                    int areaIndex = -1;
                    int index = 0;
                    // Linear search for the area whose code equals the view model's adcode;
                    // areEqual is null-safe, so a null adcode matches only a null code.
                    for (Adcd adcd : adcds) {
                        if (Intrinsics.areEqual(activity.getWatershedViewModel().adcode, adcd.getAdcd())) {
                            areaIndex = index;
                            break;
                        }
                        index++;
                    }
                    int levelIndex = -1;
                    // Level 2 maps to index 0 ("准备转移") and level 1 to index 1 ("立即转移"), matching
                    // the label order below; any other level keeps -1, the same no-match value
                    // used for the area.
                    switch (activity.getWatershedViewModel().alertLevel) {
                        case 2:
                            levelIndex = 0;
                            break;
                        case 1:
                            levelIndex = 1;
                            break;
                    }

                    List<Adcd> areas = AreaData.getCityAdcds();
                    // Names are taken from a second getCityAdcds call in iteration order, so
                    // areaIndex addresses this list only when both calls return the same sequence;
                    // capacity is the list size, or 10 for a non-Collection.
                    ArrayList<String> areaNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areas, 10));
                    for (Adcd adcd : areas) {
                        areaNames.add(adcd.getAdnm());
                    }

                    List<DrawerOption> options = CollectionsKt.listOf(new DrawerOption[]{
                            new DrawerOption(areaIndex, "区县", areaNames),
                            new DrawerOption(levelIndex, "预警等级", CollectionsKt.listOf(new String[]{"准备转移", "立即转移"}))
                    });

                    activity.showDrawer(options, new UiCallback(13, activity));
                }
                break;
        }
    }
}
