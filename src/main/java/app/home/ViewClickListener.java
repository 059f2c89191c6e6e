/*
 * Dispatches clicks for three screens by kind. Kind 0 opens the map from the function fragment,
 * kind 1 validates and submits a password change, and kind 2 opens password recovery from login.
 * The password branch reads the old, new and confirm fields from the activity's binding. It
 * reports validation problems through the view model's result live data. The update coroutine
 * starts only when all three fields are filled and both new entries match.
 */
package app.home;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.UpdatePasswordLoader;
import app.ui.ResultViewModel;
import app.ViewUtilsKt;

import com.lannonex.gzfc.data.NetStatus;
import com.lannonex.gzfc.databinding.ActivityChangePwdBinding;
import com.lannonex.gzfc.ui.ChangePwdActivity;
import com.lannonex.gzfc.ui.ForgetPwdActivity;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.login.LoginActivity;

/**
 * target must be the type expected for kind or the cast throws; other kinds do nothing.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FuncFragment fragment = (FuncFragment) this.target;
                // requireContext throws if the fragment is detached at click time.
                Context context = fragment.requireContext();
                app.nav.ActivityLauncher.start(context, MapActivity.class);
                return;
            }
            case 1: {
                ChangePwdActivity activity = (ChangePwdActivity) this.target;
                ResultViewModel viewModel = activity.getViewModel();
                EditText oldPwdET = ((ActivityChangePwdBinding) activity.getBinding()).oldPwdET;
                String oldPwd = ViewUtilsKt.getInputText(oldPwdET);
                EditText newPwdET = ((ActivityChangePwdBinding) activity.getBinding()).newPwdET;
                String newPwd = ViewUtilsKt.getInputText(newPwdET);
                EditText confirmPwdET = ((ActivityChangePwdBinding) activity.getBinding()).confirmPwdET;
                String newPwd2 = ViewUtilsKt.getInputText(confirmPwdET);
                boolean oldPwdBlank = kotlin.text.StringsKt.isBlank(oldPwd);
                // Failures are posted with setValue, which must run on the main thread, as a click
                // handler does.
                MutableLiveData status = viewModel.mutableResult;
                // All three fields must be non-blank, and any blank one posts the same failure.
                // This check runs before the match check, so an empty confirm field is reported as
                // missing rather than as a mismatch.
                if (!oldPwdBlank && !kotlin.text.StringsKt.isBlank(newPwd) && !kotlin.text.StringsKt.isBlank(newPwd2)) {
                    // The two new entries are compared exactly. A mismatch posts its own failure,
                    // and no request is started.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(newPwd, newPwd2)) {
                        status.setValue(new NetStatus.Failure("\u4e24\u6b21\u8f93\u5165\u7684\u65b0\u5bc6\u7801\u4e0d\u76f8\u7b49"));
                    } else {
                        // The loader receives the view model, the old password and the first new
                        // password, and runs in the view model's scope. Its outcome is reported
                        // from inside the loader, not here.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdatePasswordLoader(viewModel, oldPwd, newPwd));
                    }
                } else {
                    status.setValue(new NetStatus.Failure("\u8bf7\u8f93\u5165\u5bc6\u7801"));
                }
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) this.target;
                // Starts the recovery screen from the login activity without passing any of the
                // entered fields.
                app.nav.ActivityLauncher.start(activity, ForgetPwdActivity.class);
                return;
            }
        }
    }
}
