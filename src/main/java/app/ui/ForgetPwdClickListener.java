package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lannonex.gzfc.data.NetStatus;
import com.lannonex.gzfc.databinding.ActivityForgetPwdBinding;
import com.lannonex.gzfc.ui.ForgetPwdActivity;

import app.ViewUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Action 0 is the send-code button, and any other action value submits the reset form.
 */
public final class ForgetPwdClickListener implements View.OnClickListener {
    public final int action;
    public final ForgetPwdActivity activity;

    public ForgetPwdClickListener(int i, ForgetPwdActivity forgetPwdActivity) {
        this.action = i;
        this.activity = forgetPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Request a verification code for the entered phone number
                LocationViewModel viewModel = (LocationViewModel) this.activity.viewModelLazy.getValue();
                EditText phoneET = ((ActivityForgetPwdBinding) this.activity.getBinding()).phoneET;
                String phone = ViewUtilsKt.editTextString(phoneET);
                // A phone that T rejects sets a Failure status instead of sending. Here the phone
                // is passed untrimmed, while the reset path trims it before calling T.
                if (!ViewUtilsKt.isMobile(phone)) {
                    viewModel.stationsLiveData.setValue(new NetStatus.Failure("\u8f93\u5165\u7684\u624b\u673a\u53f7\u7801\u9519\u8bef"));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendVerifyCode(viewModel, phone));
                }
                break;
            }
            default: {
                // Validate the form and reset the password
                LocationViewModel viewModel = (LocationViewModel) this.activity.viewModelLazy.getValue();
                EditText accountET = ((ActivityForgetPwdBinding) this.activity.getBinding()).accountET;
                String username = ViewUtilsKt.editTextString(accountET);
                EditText phoneET = ((ActivityForgetPwdBinding) this.activity.getBinding()).phoneET;
                String phone = ViewUtilsKt.editTextString(phoneET);
                EditText codeET = ((ActivityForgetPwdBinding) this.activity.getBinding()).codeET;
                String code = ViewUtilsKt.editTextString(codeET);
                EditText newPwdET = ((ActivityForgetPwdBinding) this.activity.getBinding()).newPwdET;
                String password = ViewUtilsKt.editTextString(newPwdET);
                EditText confirmPwdET = ((ActivityForgetPwdBinding) this.activity.getBinding()).confirmPwdET;
                String passwordAgain = ViewUtilsKt.editTextString(confirmPwdET);
                MutableLiveData status = viewModel.stationsLiveData;
                // The checks run in order and stop at the first failure, so only one error message
                // is set per tap.
                if (StringsKt.isBlank(username)) {
                    status.setValue(new NetStatus.Failure("\u8bf7\u8f93\u5165\u7528\u6237\u540d"));
                } else if (!ViewUtilsKt.isMobile(StringsKt.trim((CharSequence) phone).toString())) {
                    status.setValue(new NetStatus.Failure("\u624b\u673a\u53f7\u7801\u9519\u8bef"));
                } else if (StringsKt.isBlank(code)) {
                    status.setValue(new NetStatus.Failure("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801"));
                } else if (StringsKt.isBlank(password) && StringsKt.isBlank(passwordAgain)) {
                    status.setValue(new NetStatus.Failure("\u8bf7\u8f93\u5165\u5bc6\u7801"));
                } else if (!Intrinsics.areEqual(password, passwordAgain)) {
                    status.setValue(new NetStatus.Failure("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u6837"));
                } else {
                    // The phone and its code go with the new password, so the server can check
                    // that the code sent to the account's phone was read.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPassword(viewModel, username, password, StringsKt.trim((CharSequence) phone).toString(), code));
                }
                break;
            }
        }
    }
}
