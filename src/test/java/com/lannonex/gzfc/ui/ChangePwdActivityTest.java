/*
 * Drives the change-password screen reached from the Mine tab and checks the outcome on the test
 * server itself, not only on screen. openChangePwd logs in, walks Mine → 修改密码 and returns the
 * screen's binding. fill writes the old, new and repeated passwords. serverAccepts then asks the
 * server's getToken endpoint directly, so each test proves which password is actually stored. The
 * second test hits the two local checks first and then one that needs the server (a wrong old
 * password), and ends by confirming the original PASSWORD still works.
 */
package com.lannonex.gzfc.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.ActivityChangePwdBinding;
import com.wisdomflood_v0.R;

import crypto.PasswordEncoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Mine → 修改密码. */
public class ChangePwdActivityTest extends AppTestSupport {

    @Test
    public void changeMyPassword() throws IOException {
        ActivityChangePwdBinding b = openChangePwd();
        fill(b, PASSWORD, "abc789", "abc789");
        click(b.submitBtn);
        // The success toast only comes after a network round trip, so the test polls for it
        // instead of reading it straight after the click.
        waitUntil(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(serverAccepts(ACCOUNT, "abc789"));
        // Checking that the old password is now refused shows the change replaced it rather than
        // adding a second accepted password.
        assertFalse(serverAccepts(ACCOUNT, PASSWORD));
    }

    @Test
    public void changePasswordRejectsBadInput() throws IOException {
        ActivityChangePwdBinding b = openChangePwd();
        fill(b, PASSWORD, "", "");
        click(b.submitBtn);
        // Read at once with no wait: an empty new password is refused on the device before any
        // request is made.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fill(b, PASSWORD, "abc789", "abc788");
        click(b.submitBtn);
        assertEquals("两次输入的新密码不相等", ShadowToast.getTextOfLatestToast());
        fill(b, "654321", "abc789", "abc789");
        click(b.submitBtn);
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed attempt with the wrong old password must leave the stored password unchanged.
        assertTrue(serverAccepts(ACCOUNT, PASSWORD));
    }

    private ActivityChangePwdBinding openChangePwd() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.mine));
        click(main.findViewById(R.id.changPwdTV));
        ChangePwdActivity screen = next(main);
        // The title check confirms next(main) gave the change-password screen and not another
        // activity started from Mine.
        assertEquals("修改密码", screen.getTitleBinding().titleTV.getText().toString());
        return screen.getBinding();
    }

    private static void fill(ActivityChangePwdBinding b, String old, String password, String again) {
        b.oldPwdET.setText(old);
        b.newPwdET.setText(password);
        b.confirmPwdET.setText(again);
    }

    /** Asks the server's token endpoint whether it takes the password. */
    private boolean serverAccepts(String user, String password) throws IOException {
        // The body is JSON with the account and the password encoded by PasswordEncoder.encode,
        // which takes the account as its second argument.
        HttpURLConnection c = (HttpURLConnection) new URL(server.rootUrl() + "watercloud-web/getToken").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"user\":\"" + user + "\",\"password\":\"" + PasswordEncoder.encode(password, user) + "\"}").getBytes(UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // A refused login is read as a missing or JSON-null token field; an HTTP error status
            // would instead make getInputStream throw an IOException.
            JsonElement token = JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject().get("token");
            return token != null && !token.isJsonNull();
        }
    }
}
