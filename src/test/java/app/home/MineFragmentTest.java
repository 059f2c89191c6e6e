/*
 * Checks the Mine tab after an automatic login. openMine switches to the tab and waits until its
 * fragment is shown; the tests then read the binding's rows, click through the update check and
 * the logout dialog, and inspect toasts and started screens. installedVersion rewrites the version
 * code the package manager reports, so the same server reply gives either the latest-version toast
 * or a download link.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.databinding.FragmentMineBinding;
import com.lannonex.gzfc.ui.MainActivity;
import com.lannonex.gzfc.ui.login.LoginActivity;
import com.wisdomflood_v0.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab: user and version (job 16), update check (job 5), log out (job 17). */
public class MineFragmentTest extends AppTestSupport {

    private MainActivity main;
    private MineFragment mine;

    @Test
    public void showsCurrentUserAndAppVersion() {
        openMine();
        FragmentMineBinding b = mine.getBinding();
        assertEquals("管理员", b.name.getText().toString());
        assertEquals("贵阳市观山湖区市政府行政中心", b.description.getText().toString());
        // The version row shows the version name as its right-hand text.
        assertEquals("1.0", b.versionTV.getRightString());
        View[] rows = {b.profileTV, b.changPwdTV, b.uploadTV, b.knowledgeTV, b.versionTV, b.logoutTV};
        String[] labels = {"个人信息", "修改密码", "信息上报", "知识科普", "检查更新", "退出登录"};
        for (int i = 0; i < rows.length; i++) {
            // find matches exact, shown text only, so a label that is hidden or worded differently
            // fails here with that label as the message.
            assertNotNull(labels[i], find(rows[i], labels[i]));
        }
    }

    @Test
    public void versionRowSaysLatestOrOpensTheNewerVersion() {
        openMine();
        // Code 200 counts as not older than the server's version and code 1 as older, as the two
        // checks below show.
        installedVersion(200);
        click(mine.getBinding().versionTV);
        waitUntil(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());

        installedVersion(1);
        click(mine.getBinding().versionTV);
        // Peeks so that waiting does not consume the intent, then takes it on the next line.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(server.rootUrl() + "apk/wisdom.apk", update.getDataString());
    }

    @Test
    public void logoutAsksFirstThenOpensLogin() {
        openMine();
        click(mine.getBinding().logoutTV);
        assertTrue(textOf(main.getWindow().getDecorView()).contains("确定退出系统？"));
        click(button("取消"));
        // Cancelling starts nothing and leaves the user shown.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals("管理员", mine.getBinding().name.getText().toString());

        click(mine.getBinding().logoutTV);
        click(button("确定"));
        // Logout opens the login screen for a result with request code 100 and clears the shown
        // name.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, login.requestCode);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", mine.getBinding().name.getText().toString());

        // the next start asks for the login instead of logging the account back in
        MainActivity restarted = launch(null);
        assertEquals(LoginActivity.class.getName(), shadowOf(restarted).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private void openMine() {
        main = launchLoggedIn();
        // The tab's fragment is created only after its bottom-bar item is clicked, so the lookup
        // has to wait.
        click(main.findViewById(R.id.mine));
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        // The fragment can exist before its view is attached and visible, so this waits for that
        // too.
        waitUntil(() -> mine.getView() != null && mine.getView().isShown());
    }

    private static void installedVersion(long code) {
        // Changes the package info Robolectric keeps, so the app's next version lookup sees the
        // new code.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).setLongVersionCode(code);
    }

    private View button(String text) {
        // Searches the whole window so that dialog buttons are found as well.
        return find(main.getWindow().getDecorView(), text);
    }
}
