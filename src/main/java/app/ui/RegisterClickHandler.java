/*
 * Click handler shared by three registration screen controls, where the index chosen at
 * construction picks the action: 0 shows the showOrgPopupView list, 1 the showAdcdPopupView list,
 * anything else submits the form. Every branch first applies a 300 ms per-view debounce through
 * ClickGuard. Submission validates the activity's User, posts the first failing check as a
 * NetStatus.Failure to uploadLive, and launches RegisterStatusTask only when all checks pass.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import click.ClickGuard;
import app.AreaData;
import app.ViewUtilsKt;
import com.allen.library.SuperButton;
import com.lannonex.gzfc.data.NetStatus;
import com.lannonex.gzfc.data.model.User;
import com.lannonex.gzfc.ui.RegisterActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

public final class RegisterClickHandler implements View.OnClickListener {
    public final RegisterActivity activity;
    public final int index;
    public final View view;

    public RegisterClickHandler(TextView textView, RegisterActivity registerActivity, int index) {
        this.index = index;
        this.view = textView;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        RegisterActivity registerActivity = this.activity;
        View v = this.view;
        switch (index) {
            case 0:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long lastClick = ClickGuard.getLastClickTime(v);
                // Debounce: with the last accepted click at 1000 ms, a click at 1250 (250 ms
                // later) is dropped, while one at 1400 (400 ms later) is accepted and becomes the
                // new baseline; Checkable views are never dropped.
                if (elapsedRealtime - lastClick > 300 || v instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime, v) ;
                    // The view must be an EditText here, otherwise the cast throws after the click
                    // time has already been recorded.
                    EditText text = (EditText)v;   //单击防抖  300ms
                    ArrayList res = AreaData.filteredAdcds;
                    // An empty filteredAdcds list means there is nothing to show, so data is
                    // requested instead of opening the popup.
                    if (res.isEmpty())
                        registerActivity.getUserViewModel().loadData();
                    else
                        registerActivity.showOrgPopupView(res);
                }
                return;

            case 1:
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                long lastClick2 = ClickGuard.getLastClickTime(v);
                if (elapsedRealtime2 - lastClick2 > 300 || v instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime2, v);
                    EditText text = (EditText)v;
                    // Same pattern with adcdList: an empty list triggers loadRegionData on the
                    // activity's view model instead of the popup.
                    ArrayList adcdList = AreaData.adcdList;
                    if (adcdList.isEmpty())
                        ContactViewModel.loadRegionData(registerActivity.getUserViewModel());
                    else
                        registerActivity.showAdcdPopupView(adcdList);
                }
                return;

            default:
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                long lastClick3 = ClickGuard.getLastClickTime(v);
                if (elapsedRealtime3 - lastClick3 > 300 || v instanceof Checkable) {
                    ClickGuard.setLastClickTime(elapsedRealtime3, v);
                    SuperButton button = (SuperButton)v;
                    // Validation runs on the activity's User object, while both passwords come
                    // straight from the binding's fields, trimmed.
                    ContactViewModel contactViewModel = registerActivity.getUserViewModel();
                    User user = registerActivity.getUser() ;
                    EditText etPas = registerActivity.getBinding().password;
                    String psw = ViewUtilsKt.getTrimmedText(etPas);
                    etPas = registerActivity.getBinding().passwordAgain;
                    String confirmPsw = ViewUtilsKt.getTrimmedText(etPas);
                   // 检查必填项
                    if (!StringsKt.isBlank(user.getUserid()) && !StringsKt.isBlank(user.getName())
                            && !StringsKt.isBlank(user.getOrgan()) && !StringsKt.isBlank(user.getAdcd())
                            && !StringsKt.isBlank(user.getMobphone())) {
                        // 检查两次密码是否相同
                        if (Intrinsics.areEqual(psw, confirmPsw)) {
                            // Checks run in order: required fields, then password match, then
                            // mobile format. Each failure posts one message and stops, so the user
                            // sees only the first problem.
                            if (ViewUtilsKt.isMobile(user.getMobphone())) {
                                // The password is written into the User only after every check
                                // passes; the launched coroutine belongs to the view model's scope
                                // and is cancelled if that view model is cleared.
                                user.setPwd(psw);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(contactViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterStatusTask(contactViewModel, user));
                            } else {
                                contactViewModel.uploadLive.setValue(new NetStatus.Failure("输入的电话号码不正确，请检查"));
                            }

                        } else {
                            contactViewModel.uploadLive.setValue(new NetStatus.Failure("两次输入的密码不一样，请检查"));
                        }
                    } else {
                        contactViewModel.uploadLive.setValue(new NetStatus.Failure("带*为必填项，请完善资料"));
                    }

                }
        }
    }
}
