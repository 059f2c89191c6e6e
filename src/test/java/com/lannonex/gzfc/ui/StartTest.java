/*
 * Launches MainActivity with no saved login and checks two things: the application is MyApp, and
 * the first activity started for a result is LoginActivity with request code 100. That intent is
 * then built into a real LoginActivity, whose account and password fields must be visible.
 */
package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.base.MyApp;
import com.lannonex.gzfc.ui.login.LoginActivity;
import com.wisdomflood_v0.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The app's start: with nothing saved, the launcher opens the login screen. */
public class StartTest extends AppTestSupport {

    @Test
    public void startWithNothingSavedOpensLogin() {
        MainActivity main = launch(null);
        assertTrue(main.getApplication() instanceof MyApp);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, login.requestCode);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        // Building from the captured intent runs the screen with the extras MainActivity gave it.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.account).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.password).getVisibility());
    }
}
