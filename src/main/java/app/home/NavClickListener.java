/*
 * Opens one of nine screens from the function menu, chosen by the kind given at construction. The
 * host fragment's activity is the starting context. Each branch reads the elapsed realtime clock
 * and compares it with the last accepted click time that ClickGuard keeps for the bound view. Only
 * when the click is accepted does the branch store the new time and launch the screen. Because the
 * time is tied to the view rather than to this listener, a fast second tap on the same item is
 * dropped.
 */
package app.home;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.nav.ActivityLauncher;
import click.ClickGuard;

import com.lannonex.gzfc.ui.ContactActivity;
import com.lannonex.gzfc.ui.rain.RainListActivity;
import com.lannonex.gzfc.ui.report.ReportActivity;
import com.lannonex.gzfc.ui.reports.ReportsActivity;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.lannonex.gzfc.ui.warning.WarningGroupActivity;
import com.lannonex.gzfc.ui.watershed.WatershedListActivity;
import com.lannonex.gzfc.ui.weather.WeatherInfoActivity;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Maps kind to a target. 0 is warning groups, 1 weather info, 2 the rain list, 3 the reservoir
     * list, 4 the river list, 5 the watershed list, 6 report and 7 contacts. Any other value opens
     * the reports screen.
     */
    public final int kind;
    /**
     * onClick ignores the view it receives. This stored view is the one whose last click time is
     * read and written.
     */
    public final View view;
    public final FuncFragment fragment;

    /**
     * The LinearLayout is kept as a plain View because it is only used as the key for the click
     * timestamp.
     */
    public NavClickListener(LinearLayout linearLayout, FuncFragment funcFragment, int i10) {
        this.kind = i10;
        this.view = linearLayout;
        this.fragment = funcFragment;
    }

    // Each target opens only when the last click is more than 300 ms ago
    @Override
    public final void onClick(View view2) {
        View view = this.view;
        switch (this.kind) {
            case 0: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A click passes when strictly more than 300 ms have elapsed, or at any time when
                // the view is Checkable. For example, with the last click at 1000, a tap at 1250
                // is rejected (250), at 1300 is rejected (300) and at 1301 is accepted (301).
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    // The time is saved only for accepted clicks, so rejected taps do not push the
                    // next allowed moment further out.
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    // requireActivity throws if the fragment is detached when the click arrives.
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, WarningGroupActivity.class);
                }
                return;
            }
            case 1: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // This is the same guard as kind 0. If several listeners were attached to one
                // view, they would share one timestamp and throttle each other.
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, WeatherInfoActivity.class);
                }
                return;
            }
            case 2: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, RainListActivity.class);
                }
                return;
            }
            case 3: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, RsvrListActivity.class);
                }
                return;
            }
            case 4: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, RiverListActivity.class);
                }
                return;
            }
            case 5: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, WatershedListActivity.class);
                }
                return;
            }
            case 6: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, ReportActivity.class);
                }
                return;
            }
            case 7: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, ContactActivity.class);
                }
                return;
            }
            // Any kind outside 0 to 7 lands here, so an unexpected value still opens the reports
            // screen rather than doing nothing.
            default: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, view);
                    FragmentActivity activity = this.fragment.requireActivity();
                    ActivityLauncher.start(activity, ReportsActivity.class);
                }
                return;
            }
        }
    }
}
