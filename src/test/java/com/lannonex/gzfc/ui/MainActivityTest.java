package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.AreaData;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.login.LoginActivity;
import com.tencent.mmkv.MMKV;
import com.wisdomflood_v0.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start: logging in by itself, through a link, and back to login on a session error. */
public class MainActivityTest extends AppTestSupport {

    @Before
    public void clearSavedLogin() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().clearAll();
    }

    @Test
    public void autoLoginFromSavedCredentials() {
        MainActivity main = launchLoggedIn();
        assertNoLoginScreen(main);
        assertEquals("管理员", mineName(main));
    }

    @Test
    public void loginThroughLink() {
        MainActivity main = launch(Uri.parse("gzfc://open?oacc=huaxi&opwd=hx2024"));
        // Login from the link runs asynchronously, so the test waits until the current user's id
        // is huaxi.
        waitUntil(() -> "huaxi".equals(AreaData.currentUser.getUserid()));
        assertNoLoginScreen(main);
        assertEquals("张伟", mineName(main));
    }

    @Test
    public void linkWithWrongPasswordOpensLogin() {
        MainActivity main = launch(Uri.parse("gzfc://open?oacc=huaxi&opwd=wrong"));
        // A refused link login ends with the login screen started for a result, so the test waits
        // for that intent to appear.
        waitUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertLoginOpened(main, "用户名或密码错误");
    }

    @Test
    public void logoutReturnsToLogin() {
        MainActivity main = launchLoggedIn();
        mineName(main);
        click(main.findViewById(R.id.logoutTV));
        // find from AppTestSupport locates the confirmation dialog by its text anywhere in the
        // window.
        View question = find(main.getWindow().getDecorView(), "确定退出系统？");
        assertNotNull(question);
        // The confirm button is looked up inside the question's parent, so a "确定" elsewhere on
        // screen is not tapped.
        click(find((View) question.getParent(), "确定"));
        Intent loginIntent = assertLoginOpened(main, "退出登录");
        // After logout the Mine tab's name field is empty.
        assertEquals("", ((TextView) main.findViewById(R.id.name)).getText().toString());

        // Logging in again brings the user back to the main screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        login.getBinding().account.setText("kaiyang");
        login.getBinding().password.setText("ky123456");
        click(login.getBinding().login);
        waitUntil(login::isFinishing);
        // The result is not delivered by itself: receiveResult hands RESULT_OK back to
        // MainActivity for that intent, and idle lets the reload run before the name is read.
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals("李娜", mineName(main));
    }

    /** Opens the Mine tab and gives the user name it shows. */
    private String mineName(MainActivity main) {
        click(main.findViewById(R.id.mine));
        return ((TextView) main.findViewById(R.id.name)).getText().toString();
    }

    private Intent assertLoginOpened(MainActivity main, String toast) {
        // peek reads the intent without taking it off the queue; the following get removes it and
        // gives its request code, which must be 100.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(100, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return intent;
    }

    private static void assertNoLoginScreen(MainActivity main) {
        // The loop takes each started intent until none is left. An intent with no component
        // compares as null, so it never matches the login screen.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }
}
