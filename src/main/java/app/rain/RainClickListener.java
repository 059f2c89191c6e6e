/*
 * Handles two kinds of click on the rain list screen, chosen by mode, and throttles both with
 * ClickGuard's last click time for each view. Mode 0 opens MapActivity with motype "04". Any other
 * mode builds a filter drawer with two options: one lists the city areas and one lists the two
 * rainfall levels. The current query is preselected in both, and a RainListCallbacks receives the
 * result.
 */
package app.rain;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import app.AreaData;
import click.ClickGuard;
import com.lannonex.gzfc.data.model.Adcd;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.rain.RainListActivity;

import app.nav.ActivityLauncher;
import app.ui.dialog.DrawerOption;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RainClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the map button behaviour, and any other value selects the filter
     * drawer.
     */
    public final int mode;

    public final View view;

    public final RainListActivity activity;

    public RainClickListener(View view, RainListActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        int currentMode = mode;
        RainListActivity listActivity = activity;
        View target = this.view;
        switch (currentMode) {
            case 0: {
                long now = SystemClock.elapsedRealtime();
                // ignore repeated clicks within 300 ms
                if (now - ClickGuard.getLastClickTime(target) > 300L || target instanceof Checkable) {
                    ClickGuard.setLastClickTime(now, target);
                    ImageView imageView = (ImageView) target;
                    ActivityLauncher.start(listActivity, MapActivity.class, new Pair[]{new Pair("motype", "04")});
                }

                return;
            }
            default: {
                long now = SystemClock.elapsedRealtime();
                if (now - ClickGuard.getLastClickTime(target) > 300L || target instanceof Checkable) {
                    ClickGuard.setLastClickTime(now, target);
                    TextView textView = (TextView) target;
                    Iterator iterator = AreaData.getCityAdcds().iterator();
                    int areaIndex = 0;
                    int levelIndex;

                    // index of the currently queried area, -1 if none
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // levelIndex is reset to -1 here, so it stays -1 unless the level check
                        // below sets it.
                        levelIndex = -1;
                        if (!hasNext) {
                            areaIndex = -1;
                            break;
                        }
                        Adcd adcd = (Adcd) iterator.next();
                        // areaIndex counts the entries already passed, so it ends as the position
                        // of the queried code in getCityAdcds; for example, it is 2 if the code is
                        // the third entry.
                        if (Intrinsics.areEqual(listActivity.getRainViewModel().queryAdcd, adcd.getAdcd())) {
                            break;
                        }
                        areaIndex++;
                    }

                    int level = listActivity.getRainViewModel().level;
                    // Level 51 preselects the first level option and level 50 the second; any
                    // other level leaves the drawer with no level selected (-1).
                    if (level != 50) {
                        if (level == 51) {
                            levelIndex = 0;
                        }
                    } else {
                        levelIndex = 1;
                    }
                    DrawerOption[] options = new DrawerOption[2];

                    java.util.List cityAdcds = AreaData.getCityAdcds();
                    // Names are collected in the same order as getCityAdcds, so positions in this
                    // list line up with areaIndex.
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cityAdcds, 10));
                    for (Adcd adcd : (ArrayList<Adcd>) cityAdcds) {
                        names.add(adcd.getAdnm());
                    }

                    options[0] = new DrawerOption(areaIndex, "区县", names);
                    options[1] = new DrawerOption(levelIndex, "降水等级", CollectionsKt.listOf(new String[]{
                            "50毫米以上", "50毫米以下", }));
                    listActivity.showDrawer(CollectionsKt.listOf(options), new RainListCallbacks(listActivity, 0));
                    return;
                }

                return;
            }
        }
    }
}
