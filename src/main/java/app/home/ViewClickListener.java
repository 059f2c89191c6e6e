package app.home;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.ChangePwdCoroutine;
import app.ui.ResultViewModel;
import app.ViewUtilsKt;

import com.lannonex.gzfc.data.NetStatus;
import com.lannonex.gzfc.databinding.ActivityChangePwdBinding;
import com.lannonex.gzfc.ui.ChangePwdActivity;
import com.lannonex.gzfc.ui.ForgetPwdActivity;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.login.LoginActivity;
import com.luck.lib.camerax.CustomCameraView;

/**
 * target must be the type expected for kind or the cast throws. Every kind from 7 up is handled by
 * the camera view.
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
                Context context = fragment.requireContext();
                q8.a_2.v(context, MapActivity.class, new pc.f_2[0]);
                return;
            }
            case 1: {
                ChangePwdActivity activity = (ChangePwdActivity) this.target;
                ResultViewModel viewModel = (ResultViewModel) activity.viewModel$delegate.getValue();
                EditText oldPwdET = ((ActivityChangePwdBinding) activity.getBinding()).oldPwdET;
                String oldPwd = ViewUtilsKt.getInputText(oldPwdET);
                EditText newPwdET = ((ActivityChangePwdBinding) activity.getBinding()).newPwdET;
                String newPwd = ViewUtilsKt.getInputText(newPwdET);
                EditText confirmPwdET = ((ActivityChangePwdBinding) activity.getBinding()).confirmPwdET;
                String newPwd2 = ViewUtilsKt.getInputText(confirmPwdET);
                boolean oldPwdBlank = jd.m_2.T(oldPwd);
                MutableLiveData status = viewModel.status;
                // All three fields must be non-blank before the match check runs. Any blank field
                // gives the same failure and sends no request.
                if (!oldPwdBlank && !jd.m_2.T(newPwd) && !jd.m_2.T(newPwd2)) {
                    if (!j8.a_2.e(newPwd, newPwd2)) {
                        status.setValue(new NetStatus.Failure("\u4e24\u6b21\u8f93\u5165\u7684\u65b0\u5bc6\u7801\u4e0d\u76f8\u7b49"));
                    } else {
                        // Only reached when the new password and its confirmation are equal.
                        k8.b_2.R(ViewModelKt.getViewModelScope(viewModel), null, new ChangePwdCoroutine(viewModel, oldPwd, newPwd, null), 3);
                    }
                } else {
                    status.setValue(new NetStatus.Failure("\u8bf7\u8f93\u5165\u5bc6\u7801"));
                }
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) this.target;
                q8.a_2.v(activity, ForgetPwdActivity.class, new pc.f_2[0]);
                return;
            }
            case 3: {
                com.google.android.material.datepicker.v_2 picker = (com.google.android.material.datepicker.v_2) this.target;
                picker.z.setEnabled(picker.b().S());
                picker.x.toggle();
                int i10 = picker.q;
                // q flips: 1 becomes 0, and any other value becomes 1.
                picker.q = i10 != 1 ? 1 : 0;
                picker.f(picker.x);
                picker.e();
                return;
            }
            case 4: {
                com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) this.target;
                EditText editText = clearDelegate.i;
                // With no EditText, nothing is cleared and q() is not called.
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                // Runs even when getText() returned null.
                clearDelegate.q();
                return;
            }
            case 5:
                ((com.google.android.material.textfield.i_2) this.target).u();
                return;
            case 6: {
                com.google.android.material.textfield.q_2 passwordDelegate = (com.google.android.material.textfield.q_2) this.target;
                TextView textView = passwordDelegate.f;
                if (textView == null) {
                    return;
                }
                // The cursor end is read before the transformation is swapped and put back
                // afterwards, so the cursor keeps its place. A negative value is not restored.
                int selectionEnd = textView.getSelectionEnd();
                TextView textView2 = passwordDelegate.f;
                // An existing password mask is removed, and otherwise one is applied, so each
                // click toggles visibility.
                if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordDelegate.f.setTransformationMethod(null);
                }
                if (selectionEnd >= 0) {
                    passwordDelegate.f.setSelection(selectionEnd);
                }
                passwordDelegate.q();
                return;
            }
            default:
                CustomCameraView.a((CustomCameraView) this.target, view);
                return;
        }
    }
}
