package popups;

import android.view.View;

import com.lannonex.gzfc.ui.popup.AdcdPopupView;

import kotlin.jvm.functions.Function4;

/**
 * Kind 0 is the region popup's cancel button, which only closes it. Kind 1 is confirm: the popup
 * closes, then its listener gets the chosen levels, top level first (null where none is chosen).
 */
public final class AdcdButtonListener implements View.OnClickListener {
    public final View view;
    public final AdcdPopupView popup;
    public final int kind;

    public AdcdButtonListener(View view, AdcdPopupView popup, int kind) {
        this.view = view;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        if (kind == 1) {
            Function4 listener = popup.confirmListener;
            if (listener != null) {
                listener.invoke(popup.selectedLevel1, popup.selectedLevel2, null, null);
            }
        }
    }
}
