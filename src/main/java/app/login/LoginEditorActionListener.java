package app.login;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lannonex.gzfc.databinding.ActivityLoginBinding;
import com.lannonex.gzfc.ui.login.LoginActivity;

import app.ViewUtilsKt;

/**
 * The keyboard action of the last field of a login form logs in like its button: mode 0 on the
 * code field logs in with phone and code, any other mode on the password field with account and
 * password.
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;
    public final int mode;

    public LoginEditorActionListener(LoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        ActivityLoginBinding binding = activity.getBinding();
        switch (mode) {
            case 0:
                activity.getLoginViewModel().loginWithPhoneCode(ViewUtilsKt.getTrimmedText(binding.phone),
                        ViewUtilsKt.getTrimmedText(binding.code), binding.rememberCode.isChecked());
                break;
            default:
                activity.getLoginViewModel().loginWithUsername(ViewUtilsKt.getTrimmedText(binding.account),
                        ViewUtilsKt.getTrimmedText(binding.password), binding.remember.isChecked());
                break;
        }
        return true;
    }
}
