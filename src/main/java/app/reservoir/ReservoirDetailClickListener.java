/*
 * One listener class serves three views on the reservoir detail screen, with the branch chosen by
 * id. Id 0 opens RsvrBaseActivity and id 1 opens RsvrProcessActivity, adding the design,
 * flood-limit and normal levels from the view model's current RsvrBase. Any other id opens
 * RsvrPersonActivity. Every branch passes the reservoir name and code, and every branch applies
 * the same 300 ms debounce stored per view through ClickGuard.
 */
package app.reservoir;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.lannonex.gzfc.data.model.RsvrBase;
import com.lannonex.gzfc.ui.rsvr.RsvrBaseActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrPersonActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;

import app.nav.ActivityLauncher;
import click.ClickGuard;
import kotlin.Pair;

public final class ReservoirDetailClickListener implements View.OnClickListener {
    public final int id;
    public final View view;
    public final RsvrDetailActivity activity;
    public final String reservoirName;
    public final String reservoirCode;

    @Override
    public final void onClick(View it) {
        long now;
        View view;
        SuperButton button;
        Pair[] params;
        switch (this.id) {
            case 0:
                view = this.view;

                // Ignore repeated clicks within 300 ms.
                now = SystemClock.elapsedRealtime();
                // Checkable views skip the debounce. The stored time changes only on an accepted
                // click: with clicks at 0, 200 and 350 ms, the one at 200 is dropped (200 ≤ 300)
                // and the one at 350 passes (350 > 300).
                if (now - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(now, view);
                    // Branches 0 and 1 need the view to be a SuperButton, or this cast throws
                    // ClassCastException.
                    button = (SuperButton) view;
                    params = new Pair[]{
                            new Pair("monm", this.reservoirName), new Pair("mocd", this.reservoirCode)
                    };
                    ActivityLauncher.start(this.activity, RsvrBaseActivity.class, params);
                }
                return;
            case 1:
                view = this.view;

                now = SystemClock.elapsedRealtime();
                if (now - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(now, view);
                    button = (SuperButton) view;
                    // Before the base data has loaded, getValue can return null, and then the
                    // three level extras are sent as null.
                    RsvrBase base = (RsvrBase) this.activity.getViewModel().rsvrBase.getValue();
                    params = new Pair[]{
                            new Pair("monm", this.reservoirName), new Pair("motype", "01"), new Pair("mocd", this.reservoirCode), new Pair("dsflz", base != null ? base.getDsflz() : null), new Pair("flxz", base != null ? base.getFlxz() : null), new Pair("normz", base != null ? base.getNormz() : null)
                    };
                    ActivityLauncher.start(this.activity, RsvrProcessActivity.class, params);
                }
                return;
            default:
                view = this.view;

                now = SystemClock.elapsedRealtime();
                if (now - ClickGuard.getLastClickTime(view) > 300L || view instanceof Checkable) {
                    ClickGuard.setLastClickTime(now, view);
                    // The default branch needs the view to be a TextView for this cast to succeed.
                    TextView text = (TextView) view;

                    params = new Pair[]{
                            new Pair("monm", this.reservoirName), new Pair("mocd", this.reservoirCode)
                    };
                    ActivityLauncher.start(this.activity, RsvrPersonActivity.class, params);
                }
        }

    }


    public ReservoirDetailClickListener(TextView view, RsvrDetailActivity activity, String reservoirName, String reservoirCode, int id) {
        super();
        this.id = id;
        this.view = view;
        this.activity = activity;
        this.reservoirName = reservoirName;
        this.reservoirCode = reservoirCode;
    }
}
