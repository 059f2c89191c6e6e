package com.lannonex.gzfc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AreaData;
import app.work.ServiceLocator;

import com.lannonex.gzfc.data.Status;
import com.lannonex.gzfc.data.model.User;
import com.lannonex.gzfc.ui.MainActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import stub.server.FloodServer;

/**
 * Base of the app's tests: the replacement server on a free loopback port, the app's server
 * setting pointed at it, and helpers to start the app, follow its navigation and wait for the
 * network.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /** The seeded account and its password as the login screen encodes it. */
    protected static final String ACCOUNT = "admin";
    protected static final String PASSWORD = "123456";
    protected static final String ENCODED_PASSWORD = "a66abb5684c45962d887564f08346e8d";

    protected FloodServer server;

    /** What the update check after launchLoggedIn opened, if anything. */
    protected Intent versionLink;

    @Before
    public void startServer() {
        server = FloodServer.start(0);
        ServiceLocator.setServerRoot(server.rootUrl());
        AreaData.currentUser = new User();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the launcher activity as Android does, with an optional deep-link URI. */
    protected MainActivity launch(Uri data) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        intent.setData(data);
        MainActivity main = shown(MainActivity.class, intent);
        idle();
        return main;
    }

    /**
     * Creates and shows the activity while the server holds its answers, as a remote server's
     * delay would: the screen observes its loads before the first reply comes.
     */
    private <T extends Activity> T shown(Class<T> cls, Intent intent) {
        return whileServerHolds(() -> Robolectric.buildActivity(cls, intent).setup().get());
    }

    /** Runs action while the server holds its answers, so a request that it starts stays running. */
    protected <T> T whileServerHolds(Supplier<T> action) {
        try {
            Field store = FloodServer.class.getDeclaredField("store");
            store.setAccessible(true);
            synchronized (store.get(server)) {
                return action.get();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Saves the seeded account as a remembered login, then starts the app, which logs in by itself,
     * and waits for what the login starts: the district and organisation trees and the update check.
     * The check's download link (the seed has a newer version) is taken off into versionLink.
     */
    protected MainActivity launchLoggedIn() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV mmkv = MMKV.defaultMMKV();
        app.login.MmkvProviderKt.setAutoLogin(mmkv, true);
        mmkv.putString("key_account", ACCOUNT);
        mmkv.putString("key_password", ENCODED_PASSWORD);
        AreaData.adcdList.clear();
        AreaData.organizations.clear();
        MainActivity main = launch(null);
        waitUntil(() -> ACCOUNT.equals(AreaData.currentUser.getUserid()) && !AreaData.adcdList.isEmpty()
            && !AreaData.organizations.isEmpty()
            && main.getUserViewModel().statusData.getLiveStatus().getValue() == Status.Complete.INSTANCE);
        Intent started = shadowOf(main).peekNextStartedActivity();
        versionLink = null;
        if (started != null && started.getComponent() == null) {
            // Robolectric records it both as started and as started for a result
            versionLink = shadowOf(main).getNextStartedActivity();
            shadowOf(main).getNextStartedActivityForResult();
        }
        return main;
    }

    /** Runs the main looper and lets background requests finish until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Clicks as a user would: past the listeners' 300 ms double-click guard. */
    protected void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /**
     * Taps as a finger would: drags target's middle into the window if it lies outside, then a
     * touch there, dispatched from root, which holds it.
     */
    protected void tap(View root, View target) {
        scrollTo(root, target);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        int[] at = new int[2], from = new int[2];
        target.getLocationInWindow(at);
        root.getLocationInWindow(from);
        float x = at[0] - from[0] + target.getWidth() / 2f, y = at[1] - from[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Drags what scrolls around target, a third of its height at a time and held still before the
     * release (so it does not fling), until target's middle is on screen; fails if nothing brings it there.
     */
    protected void scrollTo(View root, View target) {
        Rect seen = new Rect(), box = new Rect();
        int[] at = new int[2], from = new int[2];
        root.getLocationInWindow(from);
        for (int i = 0; i < 30; i++) {
            target.getLocationInWindow(at);
            int middle = at[1] + target.getHeight() / 2;
            if (target.getGlobalVisibleRect(seen) && seen.top <= middle && middle < seen.bottom) {
                return;
            }
            View scroller = target;
            do {
                if (!(scroller.getParent() instanceof View)) {
                    fail("nothing scrolls to " + target);
                }
                scroller = (View) scroller.getParent();
            } while (!scroller.canScrollVertically(1) && !scroller.canScrollVertically(-1));
            scroller.getGlobalVisibleRect(box);
            float x = box.centerX() - from[0], y = box.centerY() - from[1];
            float dy = (middle < box.centerY() ? 1 : -1) * box.height() / 3f;
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 4; step++) {
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + dy * step / 4, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            idle();
        }
        fail("no drag brings " + target + " on screen");
    }

    /** Fails unless the cells lie side by side on one line, each under the header cell of its column. */
    protected static void assertColumns(View[] header, View... cells) {
        assertOneLine(header);
        assertOneLine(cells);
        int[] at = new int[2];
        for (int i = 0; i < cells.length; i++) {
            header[i].getLocationInWindow(at);
            int left = at[0], right = at[0] + header[i].getWidth();
            cells[i].getLocationInWindow(at);
            int middle = at[0] + cells[i].getWidth() / 2;
            assertTrue("cell " + i + " is not under its header", left <= middle && middle < right);
        }
    }

    private static void assertOneLine(View[] cells) {
        int[] first = new int[2], at = new int[2];
        cells[0].getLocationInWindow(first);
        for (int i = 0, right = first[0]; i < cells.length; right = at[0] + cells[i++].getWidth()) {
            cells[i].getLocationInWindow(at);
            assertTrue("cell " + i + " has no width", cells[i].getWidth() > 0);
            assertTrue("cell " + i + " is not right of the one before", at[0] >= right);
            assertTrue("cell " + i + " is not on the first one's line",
                at[1] < first[1] + cells[0].getHeight() && first[1] < at[1] + cells[i].getHeight());
        }
    }

    /** Fails unless a view from view up to the popup holding it paints opaque, so the screen beneath does not show. */
    protected static void assertOpaqueInPopup(View view) {
        for (View v = view; !(v instanceof BasePopupView); v = (View) v.getParent()) {
            if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getAlpha() == 255) {
                return;
            }
        }
        fail("the popup shows the screen beneath " + view);
    }

    /** The activity that from started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            T activity = shown((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown text view under root whose text is exactly text. */
    protected static TextView find(View root, String text) {
        return texts(root, false).stream()
                .filter(view -> text.contentEquals(view.getText()) && view.isShown()).findFirst().orElse(null);
    }

    /** The first visible text view under view whose text contains text. */
    protected static TextView findContaining(View view, String text) {
        return texts(view, true).stream()
                .filter(found -> found.getText().toString().contains(text)).findFirst().orElse(null);
    }

    /** The last view under root showing exactly text. */
    protected static View findText(View view, String text) {
        TextView last = null;
        for (TextView found : texts(view, false)) {
            last = text.equals(found.getText().toString()) ? found : last;
        }
        return last;
    }

    /** The text views under view in layout order; with visibleOnly, none inside a view that is not visible. */
    private static List<TextView> texts(View view, boolean visibleOnly) {
        List<TextView> out = new ArrayList<>();
        if (visibleOnly && view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), visibleOnly));
            }
        }
        return out;
    }

    /** All text shown under a view, for checks of what the screen shows. */
    protected static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        for (TextView text : texts(view, true)) {
            out.append(text.getText()).append('\n');
        }
        return out.toString();
    }
}
