package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannonex.gzfc.AppTestSupport;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;


/** Shared steps of the river, reservoir and camera screens' tests. */
public abstract class StationTestSupport extends AppTestSupport {

    /** Logs in, turns to the Func page and taps tile n; returns the list screen it opens. */
    protected <T extends Activity> T openFuncTile(int tileId) {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(com.wisdomflood_v0.R.id.func));
        click(main.findViewById(tileId));
        return next(main);
    }

    /** The next started intent with this action (the app's own screens skipped). */
    protected Intent nextStarted(Activity from, String action) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null && !action.equals(intent.getAction())) {
            // skip
        }
        assertNotNull("nothing started for " + action, intent);
        return intent;
    }

    /** The row at position once the list has been laid out. */
    protected View row(RecyclerView rv, int position) {
        waitUntil(() -> !rv.isLayoutRequested() && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at position where a finger would: on the part that listens (inside a swipe frame). */
    protected void tapRow(RecyclerView rv, int position) {
        click(tapped(row(rv, position)));
    }

    /** Scrolls the filter drawer to the option and taps it. */
    protected void tapOption(Activity activity, RecyclerView drawer, String text) {
        for (int i = 0; i < drawer.getAdapter().getItemCount() && find(drawer, text) == null; i += 4) {
            drawer.scrollToPosition(i);
            idle();
        }
        click(findOn(activity, text));
    }

    private static View tapped(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tapped(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static TextView findOn(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        return view;
    }

    /** The process data the server gives for the range the process screen asks (today 00:00 UTC + 7 days). */
    protected JsonObject process(String method, String mocd) throws Exception {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return rpc(method, mocd, today.plusDays(7).atStartOfDay().format(f), today.atStartOfDay().format(f));
    }

    /** Asks the server's WaterRegimeService through its gateway, as the app does; returns the answer's data. */
    protected JsonObject rpc(String method, Object... args) throws Exception {
        String service = "com.ec.ws.service.def.guiyang.app.WaterRegimeService";
        HttpURLConnection c = (HttpURLConnection) new URL(server.rootUrl() + "gateway").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(Map.of("method", method, "service", service, "args", args)).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data");
        }
    }
}
