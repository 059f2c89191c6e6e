package com.lannonex.gzfc.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.AreaData;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.ActivityLoginBinding;
import com.lannonex.gzfc.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen: account and password, SMS code, and its error paths. */
public class LoginActivityTest extends AppTestSupport {

    private static final String PHONE = "13800000002";

    @Before
    public void clearSavedLogin() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().clearAll();
    }

    @Test
    public void loginWithAccountAndPassword() {
        LoginActivity login = openLogin();
        login.getBinding().account.setText("kaiyang");
        login.getBinding().password.setText("ky123456");
        login.getBinding().remember.setChecked(true);
        click(login.getBinding().login);
        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("李娜", AreaData.currentUser.getName());
        assertEquals("", MMKV.defaultMMKV().decodeString("key_password_ori"));

        // Remembered: the next start logs in by itself, without the login screen.
        AreaData.currentUser = new com.lannonex.gzfc.data.model.User();
        MainActivity main = launch(null);
        waitUntil(() -> "kaiyang".equals(AreaData.currentUser.getUserid()));
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_VIEW, started.getAction());  // the update check, not the login screen
        }
    }

    @Test
    public void loginWithoutRememberAsksAgainAtNextStart() {
        LoginActivity login = openLogin();
        login.getBinding().account.setText("kaiyang");
        login.getBinding().password.setText("ky123456");
        login.getBinding().remember.setChecked(false);
        click(login.getBinding().login);
        waitUntil(login::isFinishing);

        ActivityLoginBinding again = openLogin().getBinding();
        assertEquals("kaiyang", again.account.getText().toString());
        assertEquals("", again.password.getText().toString());
        assertFalse(again.remember.isChecked());
    }

    @Test
    public void loginRejectsEmptyFieldsAndWrongPassword() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = login.getBinding();
        b.password.setText("ky123456");
        click(b.login);
        assertEquals("非法用户名", ShadowToast.getTextOfLatestToast());
        b.account.setText("kaiyang");
        b.password.setText(" ");
        click(b.login);
        assertEquals("非法密码", ShadowToast.getTextOfLatestToast());
        b.password.setText("wrong");
        click(b.login);
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void requestSmsLoginCode() {
        ActivityLoginBinding b = openLogin().getBinding();
        click(b.changeToCode);
        b.phone.setText("1380000");
        click(b.getCode);
        assertEquals("输入的手机号码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", b.getCode.getText().toString());
        assertTrue(b.getCode.isEnabled());

        b.phone.setText(PHONE);
        click(b.getCode);
        waitUntil(() -> server.smsCode(PHONE) != null);
        assertTrue(b.getCode.getText().toString().matches("\\d+ 秒"));
        assertFalse(b.getCode.isEnabled());
        // The countdown is 30 s; Robolectric runs each tick up to a frame late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertEquals("获取验证码", b.getCode.getText().toString());
        assertTrue(b.getCode.isEnabled());
    }

    @Test
    public void loginWithPhoneAndSmsCode() {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = login.getBinding();
        click(b.changeToCode);
        b.phone.setText(PHONE);
        click(b.getCode);
        waitUntil(() -> server.smsCode(PHONE) != null);
        b.code.setText("12345");
        click(b.loginCode);
        waitUntil(() -> "获取用户信息失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        b.code.setText(server.smsCode(PHONE));
        click(b.loginCode);
        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("kaiyang", AreaData.currentUser.getUserid());
    }

    /** The login screen the app opens when nothing is saved. */
    private LoginActivity openLogin() {
        return next(launch(null));
    }
}
