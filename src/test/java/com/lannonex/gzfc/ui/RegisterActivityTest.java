/*
 * Starts RegisterActivity on its own with an emptied MMKV store and fills the form through fill.
 * One test registers an account, which finishes the screen, then logs in with it. The other checks
 * the form's refusals in order: empty fields, mismatched passwords, a short mobile number and an
 * account the server already has. The unit and region fields are filled only by confirming their
 * popups, which fill does once per activity.
 */
package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import app.AreaData;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.ActivityRegisterBinding;
import com.lannonex.gzfc.ui.login.LoginActivity;
import com.tencent.mmkv.MMKV;
import com.wisdomflood_v0.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration: no view of the app opens RegisterActivity, so the tests start it directly. */
public class RegisterActivityTest extends AppTestSupport {

    private RegisterActivity register;

    @Before
    public void openRegister() {
        // MMKV must be initialized before defaultMMKV is used; clearAll removes whatever an
        // earlier test saved, such as a remembered login.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().clearAll();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @Test
    public void registerNewAccount() {
        ActivityRegisterBinding b = register.getBinding();
        fill("liwei", "lw2024", "lw2024", "13900000009");
        assertFalse(b.unitET.getText().toString().isEmpty());
        assertFalse(b.adcd.getText().toString().isEmpty());
        tap(register.getWindow().getDecorView(), b.submitBtn);
        waitUntil(register::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());

        // With nothing saved, launch(null) opens the login screen, so next returns it; the new
        // account's credentials must log in there.
        LoginActivity login = next(launch(null));
        login.getBinding().account.setText("liwei");
        login.getBinding().password.setText("lw2024");
        click(login.getBinding().login);
        waitUntil(login::isFinishing);
        assertEquals("李伟", AreaData.currentUser.getName());
        assertEquals("13900000009", AreaData.currentUser.getMobphone());
    }

    @Test
    public void registerChecksTheForm() {
        ActivityRegisterBinding b = register.getBinding();
        click(b.submitBtn);
        assertEquals("带*为必填项，请完善资料", ShadowToast.getTextOfLatestToast());
        fill("liwei", "lw2024", "lw2025", "13900000009");
        click(b.submitBtn);
        assertEquals("两次输入的密码不一样，请检查", ShadowToast.getTextOfLatestToast());
        // The unit and region were confirmed by the previous fill, so this call only retypes the
        // text fields.
        fill("liwei", "lw2024", "lw2024", "1390000");
        click(b.submitBtn);
        assertEquals("输入的电话号码不正确，请检查", ShadowToast.getTextOfLatestToast());
        fill("admin", "lw2024", "lw2024", "13900000009");
        click(b.submitBtn);
        // Only the account differs from a valid form here; the server's refusal arrives later, so
        // the toast is awaited rather than read at once.
        waitUntil(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    /** Types the fields, and picks a unit and a region in their popups the first time. */
    private void fill(String account, String password, String again, String mobile) {
        ActivityRegisterBinding b = register.getBinding();
        b.accountET.setText(account);
        b.password.setText(password);
        b.passwordAgain.setText(again);
        b.name.setText("李伟");
        b.mobile.setText(mobile);
        // The unit field stays filled once its popup is confirmed, so the popups are opened only
        // on the first call for an activity.
        if (b.unitET.getText().toString().isEmpty()) {
            confirmPopupOf(b.unitET);
            confirmPopupOf(b.adcd);
        }
    }

    private void confirmPopupOf(View field) {
        View decor = register.getWindow().getDecorView();
        click(field);
        // The popup is attached to the decor view after the click, possibly later, so the test
        // waits for its confirm button before checking it and pressing it.
        waitUntil(() -> decor.findViewById(R.id.confirm) != null);
        assertOpaqueInPopup(decor.findViewById(R.id.confirm));
        click(decor.findViewById(R.id.confirm));
    }
}
