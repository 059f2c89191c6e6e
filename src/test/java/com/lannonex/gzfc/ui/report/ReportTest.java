/*
 * Robolectric tests that drive the report screen from the main screen's function tiles. They
 * check, against the test server, which PDF the web view loads and how the date field and page
 * counter change. They also cover sharing a report and what happens when storage permission is
 * refused. openReports grants both storage permissions and waits until the web view has loaded a
 * URL. openReportScreen does neither, so the screen's permission request stays pending for
 * answerPermissions. The lookup helpers read the screen's view tree and the shadow web view, and
 * fail the test with an assertion when nothing matches.
 */
package com.lannonex.gzfc.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.MainActivity;
import com.wisdomflood_v0.R;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Today's report screen: the reports of a date and category as PDF, choosing among them, sharing one. */
public class ReportTest extends AppTestSupport {

    /**
     * Both storage permissions: granted up front by openReports, and marked as wanting a rationale
     * or not in storagePermissionRefused.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void todaysReportByDateAndCategory() throws Exception {
        ReportActivity report = openReports();
        assertEquals("今日报讯", report.getTitleBinding().titleTV.getText().toString());
        // The date field starts on today in LocalDate's yyyy-MM-dd form.
        assertEquals(LocalDate.now().toString(), report.getBinding().time.getText().toString());
        // Today's flood daily reports of the city and of a district, then the evening bulletin.
        assertEquals("(1/3)份", report.getBinding().pages.getText().toString());
        // The day's first report is shown first, and its URL must return real PDF bytes from the
        // test server.
        assertShows(report, "rpt-R6-0");

        // Tapping the page counter lists the day's reports by name, and tapping a name selects
        // that report.
        click(report.getBinding().pages);
        // The bulletin's name carries today's date in cnDay's form, so the lookup matches only
        // today's issue.
        click(viewWithText(report, "贵阳市水雨情简报（" + cnDay(LocalDate.now()) + "17时）"));
        // Spaces are stripped before comparing, so the check holds whatever padding the counter
        // gets after a choice; the third of three reports is now on screen.
        assertEquals("(3/3)份", report.getBinding().pages.getText().toString().replace(" ", ""));
        assertShows(report, "rpt-R7-0");
    }

    @Test
    public void shareTheReportOnScreen() {
        ReportActivity report = openReports();
        String name = "贵阳市水雨情简报（" + cnDay(LocalDate.now()) + "17时）";
        click(report.getBinding().pages);
        click(viewWithText(report, name));
        click(report.getBinding().share);
        // Sharing starts a chooser that wraps the ACTION_SEND intent, so the inner intent is taken
        // from EXTRA_INTENT.
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the report name, a newline, and then the same PDF URL the web view
        // loaded, built from the test server's root.
        assertEquals(name + "\n" + server.rootUrl() + "report/pdf?fileId=rpt-R7-0", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherCategoriesOfTheDay() {
        ReportActivity report = openReports();
        // Loading is asynchronous, so each tab switch waits on the loaded URL's file id rather
        // than on the counter.
        click(report.getBinding().tab2);
        waitUntil(() -> lastUrl(report).endsWith("rpt-R2-0"));
        assertEquals("(1/1)份", report.getBinding().pages.getText().toString());
        click(report.getBinding().tab3);
        waitUntil(() -> lastUrl(report).endsWith("rpt-R1-0"));
        assertEquals("(1/1)份", report.getBinding().pages.getText().toString());
    }

    @Test
    public void reportsOfAnotherDate() {
        ReportActivity report = openReports();
        pickDate(report, LocalDate.now().minusDays(1));
        // The previous day's reports end in -1 where today's end in -0.
        waitUntil(() -> lastUrl(report).endsWith("rpt-R6-1"));
        assertEquals(LocalDate.now().minusDays(1).toString(), report.getBinding().time.getText().toString());
        assertEquals("(1/2)份", report.getBinding().pages.getText().toString());

        // A day without published reports shows the latest ones.
        pickDate(report, LocalDate.now().minusDays(5));
        // Both conditions must hold together: the counter alone already reads (1/2) for the
        // previous day, so only the new file id shows that the reload happened.
        waitUntil(() -> report.getBinding().pages.getText().toString().equals("(1/2)份") && lastUrl(report).endsWith("rpt-R6-0"));
    }

    @Test
    public void storagePermissionRefused() {
        // No permission is granted here, so the screen's request is left pending for
        // answerPermissions.
        ReportActivity report = openReportScreen();
        for (String permission : STORAGE) {
            // With a rationale wanted, a denial makes the screen show its explanation dialog
            // instead of giving up.
            shadowOf(report.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        answerPermissions(report, PackageManager.PERMISSION_DENIED);
        assertNotNull(viewWithText(report, "需要读写存储卡权限，请允许"));
        // Confirming the dialog makes the screen ask again, and the second answer below consumes
        // that request.
        click(viewWithText(report, "确定"));

        // Asked again and refused for good: the settings open; no report was loaded.
        for (String permission : STORAGE) {
            shadowOf(report.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        }
        answerPermissions(report, PackageManager.PERMISSION_DENIED);
        // Without a rationale the denial is treated as final, and the screen opens the app-details
        // settings page for its own package.
        Intent settings = shadowOf(report).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + report.getPackageName(), settings.getDataString());
        // lastUrl maps a never-loaded web view to an empty string, so empty URL and date mean
        // nothing was loaded.
        assertEquals("", lastUrl(report));
        assertEquals("", report.getBinding().time.getText().toString());
    }

    /**
     * Grants storage first so that no permission dialog blocks loading, then waits for the first
     * URL.
     */
    private ReportActivity openReports() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ReportActivity report = openReportScreen();
        waitUntil(() -> !lastUrl(report).isEmpty());
        return report;
    }

    /**
     * Opens the function menu, taps tile func6 and returns the activity it started, without
     * waiting for any load.
     */
    private ReportActivity openReportScreen() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        click(main.findViewById(R.id.func6));
        return next(main);
    }

    /** The user's answer to the screen's pending permission request. */
    private void answerPermissions(ReportActivity report, int result) {
        // Robolectric records a permission request as a started activity with this action, so it
        // can be taken and answered like any activity result.
        Intent ask = shadowOf(report).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Every asked permission gets the same result, in the order asked.
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        // The reply echoes the asked names with their results under the extras the platform reads
        // back; idle then lets the screen handle the answer.
        shadowOf(report).receiveResult(ask, Activity.RESULT_OK, new Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    private void pickDate(ReportActivity report, LocalDate day) {
        click(report.getBinding().time);
        // Takes the first DatePicker in the window's view tree; find fails the test if there is
        // none.
        DatePicker picker = find(report.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months are zero-based and LocalDate's are one-based, so the fifth month is
        // passed as 4.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(viewWithText(report, "确定"));
    }

    private void assertShows(ReportActivity report, String fileId) throws Exception {
        String url = lastUrl(report);
        assertEquals(server.rootUrl() + "report/pdf?fileId=" + fileId, url);
        try (InputStream pdf = new URL(url).openStream()) {
            // Only the first four bytes, the PDF header, are read from the server's response.
            assertEquals("%PDF", new String(pdf.readNBytes(4), "US-ASCII"));
        }
    }

    private static String lastUrl(ReportActivity report) {
        String url = shadowOf(report.getBinding().webView).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    /**
     * Zero-padded year, month and day with Chinese unit characters, the form used inside the
     * bulletin's name.
     */
    private static String cnDay(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
    }

    private static View viewWithText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), TextView.class, text);
        assertNotNull("nothing shows " + text, view);
        return view;
    }

    /**
     * A null text matches any view of the type, and the result must not be null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        T view = find(root, type, null);
        assertNotNull(view);
        return view;
    }

    /**
     * Depth-first pre-order search that returns the first match. A non-null text is compared only
     * after the type check and casts the view to TextView, so callers pair a text with TextView
     * types only.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
