/*
 * After each edit, copies one text field of the registration form into the activity's user object,
 * so that object always holds the field's current text. Which property is set depends on field,
 * which the constructor fixes.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.lannonex.gzfc.ui.RegisterActivity;

import app.ViewUtilsKt;

public final class RegisterTextWatcher implements TextWatcher {
    /**
     * 0 user id, 1 password, 2 name, 3 address, 4 mobile, 5 landline; any other value, negative
     * ones included, writes the email.
     */
    public final int field;
    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity registerActivity, int i) {
        this.field = i;
        this.activity = registerActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.field) {
            case 0:
                // Each edit writes the field's whole text, replacing the previous value rather
                // than adding to it.
                this.activity.getUser().setUserid(ViewUtilsKt.editableString(editable));
                break;
            case 1:
                this.activity.getUser().setPwd(ViewUtilsKt.editableString(editable));
                break;
            case 2:
                this.activity.getUser().setName(ViewUtilsKt.editableString(editable));
                break;
            case 3:
                this.activity.getUser().setAddr(ViewUtilsKt.editableString(editable));
                break;
            case 4:
                this.activity.getUser().setMobphone(ViewUtilsKt.editableString(editable));
                break;
            case 5:
                this.activity.getUser().setLandphone(ViewUtilsKt.editableString(editable));
                break;
            default:
                this.activity.getUser().setEmail(ViewUtilsKt.editableString(editable));
                break;
        }
    }

    /**
     * Only afterTextChanged updates the user, and this callback and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
