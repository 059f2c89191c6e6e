package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.AreaData;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.ActivityForgetPwdBinding;
import com.lannonex.gzfc.ui.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 忘记密码 on the login screen: an SMS code, then a new password. */
public class ForgetPwdActivityTest extends AppTestSupport {

    private static final String PHONE = "13800000001";

    private LoginActivity login;

    @Before
    public void clearSavedLogin() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().clearAll();
    }

    @Test
    public void sendPasswordResetCode() {
        ActivityForgetPwdBinding b = openForget().getBinding();
        b.phoneET.setText("2380000000");
        click(b.getCodeBtn);
        assertEquals("输入的手机号码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(b.getCodeBtn.isEnabled());
        b.phoneET.setText("13900000000");
        click(b.getCodeBtn);
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        b.phoneET.setText(PHONE);
        click(b.getCodeBtn);
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.smsCode(PHONE).matches("\\d{6}"));
        assertTrue(b.getCodeBtn.getText().toString().matches("\\d+ 秒"));
        assertFalse(b.getCodeBtn.isEnabled());
        // The countdown is 10 s; Robolectric runs each tick up to a frame late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals("获取验证码", b.getCodeBtn.getText().toString());
        assertTrue(b.getCodeBtn.isEnabled());
    }

    @Test
    public void resetPassword() {
        ForgetPwdActivity forget = openForget();
        fillResetForm(forget.getBinding(), "huaxi", "hx2025", "hx2025");
        click(forget.getBinding().submitBtn);
        waitUntil(forget::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        // Back on the login screen the new password logs in.
        login.getBinding().account.setText("huaxi");
        login.getBinding().password.setText("hx2025");
        click(login.getBinding().login);
        waitUntil(login::isFinishing);
        assertEquals("张伟", AreaData.currentUser.getName());
    }

    @Test
    public void resetPasswordChecksTheForm() {
        ForgetPwdActivity forget = openForget();
        ActivityForgetPwdBinding b = forget.getBinding();
        fillResetForm(b, " ", "a1", "a1");
        click(b.submitBtn);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        b.accountET.setText("huaxi");
        b.codeET.setText("");
        click(b.submitBtn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fillResetForm(b, "huaxi", "a1", "a2");
        click(b.submitBtn);
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast());
        fillResetForm(b, "huaxi", "a1", "a1");
        b.codeET.setText("wrong");
        click(b.submitBtn);
        waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        fillResetForm(b, "nobody", "a1", "a1");
        click(b.submitBtn);
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    /** The login screen the app opens, then its 忘记密码 link. */
    private ForgetPwdActivity openForget() {
        login = next(launch(null));
        click(login.getBinding().forget);
        ForgetPwdActivity forget = next(login);
        assertEquals("重置密码", forget.getTitleBinding().titleTV.getText().toString());
        return forget;
    }

    /** Sends the SMS code to PHONE and fills the form with it, as the user reads it from the SMS. */
    private void fillResetForm(ActivityForgetPwdBinding b, String account, String password, String again) {
        if (server.smsCode(PHONE) == null) {
            b.phoneET.setText(PHONE);
            click(b.getCodeBtn);
            waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        b.accountET.setText(account);
        b.codeET.setText(server.smsCode(PHONE));
        b.newPwdET.setText(password);
        b.confirmPwdET.setText(again);
    }
}
