/*
 * Click handler for two controls on the river list screen, chosen by kind. One opens MapActivity
 * with motype 15, and the other opens a two-part filter drawer. Both paths share a debounce that
 * stores the last accepted click time on the view through ClickGuard. The drawer is built from the
 * city list in AreaData and from the view model's current area and alarm type, so its preselected
 * entries match the active filter.
 */
package app.river;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannonex.gzfc.data.model.Adcd;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.river.RiverListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.AreaData;
import app.nav.ActivityLauncher;
import app.ui.dialog.DrawerOption;
import click.ClickGuard;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RiverClickListener implements android.view.View.OnClickListener {
    public final RiverListActivity activity;
    // 0 opens the map, any other value opens the filter drawer
    public final int kind;
    public final View view;

    public RiverClickListener(View view2, RiverListActivity activity2, int kind) {
        this.kind = kind;
        this.view = view2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view2) {
        int i = this.kind;
        RiverListActivity riverListActivity = this.activity;
        View view3 = this.view;
        switch (i) {
            case 0:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Debounce: a click counts only if more than 300 ms of elapsedRealtime has passed
                // since the last accepted click. For example, with the last click at 1000, a click
                // at 1250 is dropped and one at 1301 passes. Checkable views always pass, so
                // toggles never lose a change of state.
                if (elapsedRealtime - ClickGuard.getLastClickTime(view3) > 300 || (view3 instanceof Checkable)) {
                    // The time is recorded before acting, so rapid repeats are measured from this
                    // accepted click.
                    ClickGuard.setLastClickTime(elapsedRealtime, view3);
                    view3 = (ImageView) view3;
                    ActivityLauncher.start(riverListActivity, MapActivity.class, new Pair[]{new Pair("motype", "15")});
                    return;
                }
                return;
            default:
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                // Same 300 ms debounce as the map button.
                if (elapsedRealtime2 - ClickGuard.getLastClickTime(view3) > 300 || (view3 instanceof Checkable)) {
                    ClickGuard.setLastClickTime(elapsedRealtime2, view3);
                    view3 = (TextView) view3;
                    // Finds where the selected area code sits in the city list. With cities A, B
                    // and C and B selected, areaIndex ends at 1. No match leaves -1, so nothing is
                    // preselected.
                    Iterator it = AreaData.getCityAdcds().iterator();
                    int areaIndex = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (Intrinsics.areEqual(riverListActivity.getRiverViewModel().selectedAdcd, ((Adcd) it.next()).getAdcd())) {
                                break;
                            }
                            areaIndex++;
                        } else {
                            areaIndex = -1;
                            break;
                        }
                    }
                    int alarmType = riverListActivity.getRiverViewModel().alarmType;
                    String[] strArr = {"超警戒水位", "超保证水位"};
                    int alarmIndex = -1;
                    // Maps alarmType to a label position: 2 selects index 0 and 1 selects index 1,
                    // so the stored codes run opposite to the label order. Any other value gives
                    // -1.
                    if (alarmType != 1) {
                        if (alarmType == 2) {
                            alarmIndex = 0;
                        }
                    } else {
                        alarmIndex = 1;
                    }
                    DrawerOption[] drawerOptionArr = new DrawerOption[2];
                    List<Adcd> cityAdcds = AreaData.getCityAdcds();
                    // Display names are taken from the same list in the same order, so areaIndex
                    // points at the matching name.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cityAdcds, 10));
                    for (Adcd adnm : cityAdcds) {
                        arrayList.add(adnm.getAdnm());
                    }
                    drawerOptionArr[0] = new DrawerOption(areaIndex, "区县", arrayList);
                    drawerOptionArr[1] = new DrawerOption(alarmIndex, "超警戒", CollectionsKt.listOf(strArr));
                    riverListActivity.showDrawer(CollectionsKt.listOf(drawerOptionArr), new RiverActionHandler(riverListActivity, 0));
                    return;
                }
                return;
        }
    }
}
