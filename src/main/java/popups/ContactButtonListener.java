package popups;

import android.view.View;

import com.lannonex.gzfc.ui.popup.ContactPopupView;

/**
 * Kind 0 is the contact popup's cancel button, which only closes it; kind 1 is confirm, which
 * hands the chosen contact on (ContactPopupView.onConfirmClick).
 */
public final class ContactButtonListener implements View.OnClickListener {
    public final ContactPopupView popup;
    public final int kind;

    public ContactButtonListener(ContactPopupView popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                popup.dismiss();
                return;
            default:
                ContactPopupView.onConfirmClick(popup);
                return;
        }
    }
}
