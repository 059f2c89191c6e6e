/*
 * Robolectric tests that open the statistics reports screen, tap a report cell and follow the
 * export to the Excel file the app saves and then opens. export checks the view intent, the
 * content URI and the size the provider reports. It then unzips the saved copy from the external
 * reports folder and returns the first worksheet's XML for substring checks. forgetSharedFolders
 * runs before each test, and exportFailureIsReported points the service root at loopback port 1 to
 * check the error toast.
 */
package com.lannonex.gzfc.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.core.content.FileProvider;

import app.work.ServiceLocator;

import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.MainActivity;
import com.wisdomflood_v0.R;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The statistics reports and bulletins: exported by the export server, saved as Excel and opened. */
public class ReportsTest extends AppTestSupport {

    /**
     * MIME type of an .xlsx workbook, which the view intent must carry.
     */
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    @Test
    public void exportStatisticsReportAndOpenIt() throws Exception {
        ReportsActivity reports = openReports();
        assertEquals("报表查询", reports.getTitleBinding().titleTV.getText().toString());
        String sheet = export(reports, reports.getBinding().rain.getRoot(), "实时雨情统计");
        // Today's rain since 08:00 of the user's stations, heaviest first.
        assertTrue(sheet, sheet.contains("降雨量统计表") && sheet.contains(" 08:00:00"));
        assertTrue(sheet, sheet.contains("开阳雨量站") && sheet.contains("花溪雨量站"));
    }

    @Test
    public void bulletinAsksForItsOwnReport() throws Exception {
        ReportsActivity reports = openReports();
        int year = LocalDate.now().getYear();
        String sheet = export(reports, reports.getBinding().quarter.getRoot(), "季度简报");
        // The quarterly table spans the previous and the current year, so both years appear in its
        // title.
        assertTrue(sheet, sheet.contains("花溪雨量站（60809500）" + (year - 1) + "-" + year + "年季度降雨量表"));
        // the last cell, below the window at first: the year's monthly table
        sheet = export(reports, reports.getBinding().year.getRoot(), "年度简报");
        assertTrue(sheet, sheet.contains(year + "年逐月降雨量表"));
    }

    @Test
    public void exportFailureIsReported() {
        ReportsActivity reports = openReports();
        // Pointing the service root at loopback port 1 makes the export request fail; the test
        // then expects a toast and no viewer started.
        ServiceLocator.setServerRoot("http://127.0.0.1:1/");
        click(reports.getBinding().rsvr.getRoot());
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("获取数据失败"));
        assertNull(shadowOf(reports).getNextStartedActivity());
    }

    /** FileProvider keeps the folders of the first test's files in a static cache; each test has its own. */
    @Before
    public void forgetSharedFolders() throws Exception {
        // The private static field is reached by reflection, and clearing its map makes the next
        // lookup build the folders anew.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private ReportsActivity openReports() {
        MainActivity main = launchLoggedIn();
        click(main.findViewById(R.id.func));
        tap(main.getWindow().getDecorView(), main.findViewById(R.id.func8));
        return next(main);
    }

    /** Taps cell and returns the text of the sheet that the app then opens, checking how it is opened. */
    private String export(ReportsActivity reports, View cell, String prefix) throws Exception {
        tap(reports.getWindow().getDecorView(), cell);
        // Exporting is asynchronous, so peeking waits without consuming the intent that is taken
        // on the next line.
        waitUntil(() -> shadowOf(reports).peekNextStartedActivity() != null);
        Intent view = shadowOf(reports).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(XLSX, view.getType());
        // The viewer app needs read access to the content URI, granted through this flag.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri file = view.getData();
        assertEquals("content", file.getScheme());
        assertEquals("com.wisdomflood_v0.gyfx.provider", file.getAuthority());
        // The file name is the cell's prefix, exactly ten digits and .xlsx; for example, 季度简报
        // followed by a ten-digit stamp.
        assertTrue(file.toString(), file.getLastPathSegment().matches(prefix + "\\d{10}\\.xlsx"));
        // Querying through the resolver proves that the provider resolves the URI and reports a
        // non-zero size.
        try (Cursor shared = reports.getContentResolver().query(file, null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertTrue(shared.getLong(shared.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0);
        }
        // The shared folder of the provider (res/xml/report_paths.xml).
        File saved = new File(reports.getExternalFilesDir("reports"), file.getLastPathSegment());
        // An xlsx file is a zip archive; entries are scanned until the first worksheet, which is
        // read whole as UTF-8.
        try (ZipInputStream xlsx = new ZipInputStream(new FileInputStream(saved))) {
            for (ZipEntry entry = xlsx.getNextEntry(); entry != null; entry = xlsx.getNextEntry()) {
                if (entry.getName().equals("xl/worksheets/sheet1.xml")) {
                    return new String(xlsx.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // Reached only when the archive has no first worksheet entry.
        throw new AssertionError("no sheet in " + file);
    }
}
