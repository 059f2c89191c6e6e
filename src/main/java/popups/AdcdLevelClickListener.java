package popups;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.lannonex.gzfc.ui.popup.AdcdPopupView;

import java.util.List;

import app.ui.dialog.AdcdPopupCallback;
import click.ClickGuard;

/**
 * A tap on the chosen name of a level opens the list of that level, titled with the level's label;
 * mode 0 picks level 1 and any other mode level 2. Taps within 300 ms of the last one are dropped.
 */
public final class AdcdLevelClickListener implements View.OnClickListener {
    public final TextView view;
    public final AdcdPopupView popup;
    public final String label;
    public final List items;
    public final int mode;

    public AdcdLevelClickListener(TextView view, AdcdPopupView popup, String label, List items, int mode) {
        this.view = view;
        this.popup = popup;
        this.label = label;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - ClickGuard.getLastClickTime(view) > 300 || view instanceof Checkable) {
            ClickGuard.setLastClickTime(now, view);
            AdcdPopupView.showAdcdDialog(popup, label, items, new AdcdPopupCallback(popup, items, mode));
        }
    }
}
