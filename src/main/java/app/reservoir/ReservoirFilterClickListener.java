/*
 * One listener class serves two controls on the reservoir list screen, selected by id. Id 0 opens
 * MapActivity with motype "01". Any other id rebuilds the filter drawer from the view model's
 * current selection: the index of the chosen city, plus selected positions parsed from minValue,
 * maxValue and stepValue. It then shows the four options together with an RsvrFilterHandler that
 * is bound to the activity. Both branches use the same 300 ms per-view debounce through
 * ClickGuard, which Checkable views bypass.
 */
package app.reservoir;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannonex.gzfc.data.model.Adcd;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.AreaData;
import app.ui.dialog.DrawerOption;
import app.nav.ActivityLauncher;
import click.ClickGuard;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReservoirFilterClickListener implements View.OnClickListener {
    public final int id;
    public final View view;
    public final RsvrListActivity activity;

    @Override
    public final void onClick(View it) {
        long now;
        View view;
        Class activityClass;
        Pair[] params;
        switch (this.id) {
            case 0:
                view = this.view;

                // Ignore repeated clicks within 300 ms.
                now = SystemClock.elapsedRealtime();
                if (now - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(now, view);
                    // The cast needs this branch's view to be an ImageView.
                    ImageView image = (ImageView) view;

                    activityClass = MapActivity.class;
                    params = new Pair[]{new Pair("motype", "01")};
                    ActivityLauncher.start(this.activity, activityClass, params);
                }
                return;
            default:
                view = this.view;

                now = SystemClock.elapsedRealtime();
                if (now - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(now, view);
                    // The default branch needs the view to be a TextView for this cast to succeed.
                    TextView text = (TextView) view;

                    // Index of the currently selected area, or -1 if none matches.
                    Iterator iterator = AreaData.getCityAdcds().iterator();
                    // A linear search over the city list. If the view model's adcd equals the code
                    // of the third entry, the loop breaks with cityIndex 2. If no entry matches,
                    // the loop runs out and sets -1.
                    int cityIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            cityIndex = -1;
                            break;
                        }
                        Adcd adcd = (Adcd) iterator.next();
                        // areEqual is null-safe, so a null adcd in the view model matches only an
                        // entry whose code is also null.
                        if (Intrinsics.areEqual(this.activity.getRsvrViewModel().adcd, adcd.getAdcd())) {
                            break;
                        }
                        cityIndex++;
                    }

                    // Each parsed list holds positions into the fixed label list of one option:
                    // minValue feeds the first label group, maxValue the second and stepValue the
                    // third. The positions are meaningful only while those label lists keep their
                    // order.
                    List levelSelectPositions = this.activity.parseSelectInx(
                            this.activity.getRsvrViewModel().minValue);
                    List safePositions = this.activity.parseSelectInx(
                            this.activity.getRsvrViewModel().maxValue);
                    List stepPositions = this.activity.parseSelectInx(
                            this.activity.getRsvrViewModel().stepValue);
                    DrawerOption[] options = new DrawerOption[4];
                    // cityIndex was computed against an earlier call to getCityAdcds, so both
                    // calls must return the entries in the same order for the preselected index to
                    // point at the right name.
                    List cityAdcds = AreaData.getCityAdcds();
                    // collectionSizeOrDefault uses the list's size as the initial capacity,
                    // falling back to 10 for non-collections.
                    ArrayList cityNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cityAdcds, 10));
                    for (Adcd adcd : (List<Adcd>) cityAdcds) {
                        cityNames.add(adcd.getAdnm());
                    }
                    // The city option is built with a single selected index. The other three take
                    // a list of selected positions plus a true flag.
                    options[0] = new DrawerOption(cityIndex, "区县", cityNames);
                    options[1] = new DrawerOption("超警戒",
                            CollectionsKt.listOf(new String[]{"超校核水位", "超设计水位", "超汛限水位", "超正常蓄水位"}),
                            levelSelectPositions, true);
                    options[2] = new DrawerOption("鉴定安全类别",
                            CollectionsKt.listOf(new String[]{"一类坝", "二类坝", "三类坝（病险）"}),
                            safePositions, true);
                    options[3] = new DrawerOption("水库类型",
                            CollectionsKt.listOf(new String[]{"大型", "中型", "小（1）型", "小（2）型"}),
                            stepPositions, true);
                    // The handler receives the options in this fixed order, city first.
                    this.activity.showDrawer(CollectionsKt.listOf(options), new RsvrFilterHandler(this.activity, 0));
                }

        }
    }

    public ReservoirFilterClickListener(View view, RsvrListActivity activity, int id) {
        super();
        this.id = id;
        this.view = view;
        this.activity = activity;
    }
}
