package com.lannonex.gzfc.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.work.ServiceLocator;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonParser;
import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.MainActivity;
import com.wisdomflood_v0.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Weather info screen (Func tile 1): weather and region picker, rain map, radar and satellite loops. Labels wrap as drawn (native graphics). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherInfoTest extends AppTestSupport {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Job 18: the user's city weather, then another district picked from the region list. */
    @Test
    public void weatherForRegionAndPicker() {
        WeatherInfoActivity screen = open(R.id.tab0);
        TextView region = screen.findViewById(R.id.region);
        View weekday = screen.findViewById(R.id.weekday);
        waitUntil(() -> textOf(weekday).startsWith("今天\n明天\n"));
        assertEquals("贵阳市", region.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.time)).getText().toString().endsWith(" (更新)"));
        assertTrue(((TextView) screen.findViewById(R.id.tem)).getText().toString().endsWith("℃"));
        assertEquals("中雨\n小雨\n多云\n晴\n雷阵雨\n", textOf(screen.findViewById(R.id.phenomena)));
        idle();
        for (int row : new int[] {R.id.date, R.id.weekday, R.id.phenomena, R.id.winddir, R.id.windpower}) {
            assertTrue(((ViewGroup) screen.findViewById(row)).getChildAt(0).getWidth() > 0);
        }
        assertTrue(screen.findViewById(R.id.lineChart).getHeight() > 0);
        LineData chart = ((LineChart) screen.findViewById(R.id.lineChart)).getData();
        assertEquals(2, chart.getDataSetCount());
        assertEquals(24f, chart.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);

        click(region);
        click(findText(screen.getWindow().getDecorView(), "花溪区"));
        waitUntil(() -> textOf(screen.findViewById(R.id.phenomena)).equals("大雨\n小雨\n多云\n"));
        assertEquals("花溪区", region.getText().toString());
        assertEquals(23f, ((LineChart) screen.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    /** Job 19: the rain map of a district and day, at the window's width over its caption, as the server describes it. */
    @Test
    public void rainMapByDistrictAndDay() {
        WeatherInfoActivity screen = open(R.id.tab1);
        View page = page(screen, 1);
        TextView caption = page.findViewById(R.id.description);
        waitUntil(() -> caption.getText().toString().equals(layerDes(3, "520100000000000")));
        assertEquals(R.id.last0, ((RadioGroup) page.findViewById(R.id.tabLast)).getCheckedRadioButtonId());
        ImageView map = page.findViewById(R.id.photoView);
        waitUntil(() -> map.getDrawable() != null);
        idle();
        Drawable picture = map.getDrawable();
        assertEquals(page.getWidth(), map.getWidth());
        assertEquals(map.getWidth() * picture.getIntrinsicHeight() / picture.getIntrinsicWidth(), map.getHeight(), 1);
        scrollTo(screen.getWindow().getDecorView(), page.findViewById(R.id.level200));
        click(findText(page.findViewById(R.id.tabsRegion), "花溪区"));
        click(page.findViewById(R.id.future1));
        waitUntil(() -> caption.getText().toString().equals(layerDes(27, "520111000000000")));
    }

    /** Job 19: every day tab shown asks for its own period, which the caption then names. */
    @Test
    public void everyDayTabShowsItsPeriod() {
        View page = page(open(R.id.tab1), 1);
        TextView caption = page.findViewById(R.id.description);
        waitUntil(() -> caption.length() > 0);
        for (int group : new int[] {R.id.tabLast, R.id.tabFuture}) {
            ViewGroup tabs = page.findViewById(group);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                TextView tab = (TextView) tabs.getChildAt(i);
                if (tab.getVisibility() == View.VISIBLE) {
                    click(tab);
                    waitUntil(() -> caption.getText().toString().contains(tab.getText() + "降雨")
                        || caption.getText().toString().contains(tab.getText() + "预报降雨"));
                }
            }
        }
    }

    /** Job 20: the radar frames, newest first shown, stepped back and forward and played. */
    @Test
    public void radarLoop() {
        checkLoop(page(open(R.id.tab2), 2), 6);
    }

    /** Job 21: the satellite frames, the same controls on the second loop. */
    @Test
    public void satelliteLoop() {
        checkLoop(page(open(R.id.tab3), 3), 15);
    }

    /** Job 18: with the server out of reach the page says why and draws no chart. */
    @Test
    public void weatherServerUnreachable() {
        MainActivity main = launchLoggedIn();
        ServiceLocator.setServerRoot("http://127.0.0.1:1/");
        WeatherInfoActivity screen = open(main, R.id.tab0);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
        assertNull(((LineChart) screen.findViewById(R.id.lineChart)).getData());
    }

    /** 20 frames, minutes apart: the newest shows first, previous/next wrap round, play steps on. */
    private void checkLoop(View page, int minutes) {
        TextView count = page.findViewById(R.id.page);
        TextView time = page.findViewById(R.id.time);
        waitUntil(() -> count.getText().toString().equals("( 20 / 20 )"));
        LocalDateTime newest = LocalDateTime.parse(time.getText(), TIME);
        click(page.findViewById(R.id.lastIV));
        assertEquals("( 19 / 20 )", count.getText().toString());
        assertEquals(newest.minusMinutes(minutes), LocalDateTime.parse(time.getText(), TIME));
        click(page.findViewById(R.id.nextIV));
        click(page.findViewById(R.id.nextIV));
        assertEquals("( 1 / 20 )", count.getText().toString());
        assertEquals(newest.minusMinutes(19L * minutes), LocalDateTime.parse(time.getText(), TIME));

        ImageView play = page.findViewById(R.id.playIV);
        click(play);
        assertEquals(R.drawable.ic_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        int stopColour = centre(play);
        waitUntil(() -> !count.getText().toString().equals("( 1 / 20 )"));
        click(play);
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertNotEquals("play and stop look alike", stopColour, centre(play));
        String stopped = count.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(stopped, count.getText().toString());
    }

    /** The colour at the middle of the image a view shows. */
    private static int centre(ImageView view) {
        Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    /** The screen opens on 天气预报 with its tab checked, and every tab shows its whole label. */
    private static void assertTabs(WeatherInfoActivity screen) {
        RadioGroup tabs = screen.findViewById(R.id.tabs);
        assertEquals(R.id.tab0, tabs.getCheckedRadioButtonId());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertTrue(tab.getText() + " is cut off", tab.getTop() >= 0 && tab.getBottom() <= tabs.getHeight()
                && tab.getTotalPaddingTop() + tab.getLayout().getHeight() + tab.getTotalPaddingBottom() <= tab.getHeight());
        }
    }

    /** The server's own caption of a rain map. */
    private String layerDes(int rainType, String adcd) {
        try (InputStream in = new URL(server.rootUrl() + "image-center/generateCacheaImg?imgType=1&rainType=" + rainType + "&adcd=" + adcd).openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonObject("data").get("layerDes").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the weather screen's page at position. */
    private static View page(WeatherInfoActivity screen, int position) {
        return screen.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private WeatherInfoActivity open(int tab) {
        return open(launchLoggedIn(), tab);
    }

    /** Opens the weather screen from the Func tile and checks a tab. */
    private WeatherInfoActivity open(MainActivity main, int tab) {
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func1));
        WeatherInfoActivity screen = next(main);
        assertTabs(screen);
        click(screen.findViewById(tab));
        return screen;
    }
}
