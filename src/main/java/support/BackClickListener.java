package support;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;

import click.ClickGuard;

import com.lannonex.gzfc.base.AbsActivity;

/**
 * Click listener with the 300 ms double-click guard. Kind 0 is the title bar's back button, which
 * closes its screen.
 */
public final class BackClickListener implements View.OnClickListener {

    public final View view;
    public final Object owner;
    public final int kind;

    public BackClickListener(View view, Object owner, int kind) {
        this.view = view;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - ClickGuard.getLastClickTime(view) > 300 || view instanceof Checkable) {
            ClickGuard.setLastClickTime(now, view);
            switch (kind) {
                default:
                    ((AbsActivity) owner).finish();
                    break;
            }
        }
    }
}
