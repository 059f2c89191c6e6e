/*
 * Starts the stub server and points the app at it, then builds the activity the package manager
 * names as the launcher. If that activity starts another screen during its first pass, that screen
 * is built too; only one such hop is followed. The last screen's visible view tree is printed and
 * saved as a PNG under target/screens. Native graphics mode makes drawing into the bitmap produce
 * real pixels.
 */
package com.lannonex.gzfc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.work.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import stub.server.FloodServer;

/**
 * Not a test: starts the replacement server, then the app's launcher activity as Android would,
 * follows the screen it opens, prints that screen's views and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        FloodServer server = FloodServer.start(0);
        try {
            ServiceLocator.setServerRoot(server.rootUrl());
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.wisdomflood_v0");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup takes the activity through create, start and resume.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs the main-thread work the activity posted, so a redirect it makes is recorded
            // before the check below.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes only the first started intent; any later ones are ignored.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> shown = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(shown, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("screen: " + activity.getClass().getName());
            dump(activity.getWindow().getDecorView(), "");
            System.out.println("screenshot: " + shot(activity.getWindow().getDecorView(), "start").getAbsolutePath());
        } finally {
            // The server stops even when building or drawing a screen throws.
            server.stop();
        }
    }

    static void dump(View v, String indent) {
        // Skips GONE views along with all their children; INVISIBLE views are still printed.
        if (v.getVisibility() == View.GONE) {
            return;
        }
        // Views with a positive id get their resource entry name; the rest print without an id.
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    static File shot(View v, String name) throws Exception {
        // Width and height come from the last layout, so the view must already be measured and
        // laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File("target/screens/" + name + ".png");
        // Creates target/screens under the working directory, and a file of the same name is
        // overwritten.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
