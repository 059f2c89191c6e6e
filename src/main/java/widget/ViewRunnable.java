package widget;

import android.view.View;

/**
 * Makes a view clickable again once the click it guarded has been handled (kinds 3 and 4: the
 * video list popup and the video player link).
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
