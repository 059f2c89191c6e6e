/*
 * Drives the field-report screen, opened from the Mine page of a logged-in MainActivity. The tests
 * choose a recipient from the organization popup, add and remove gallery media, fill the address
 * from location or handle a refused permission, and submit. Submitted reports are checked against
 * what the test server recorded, including the uploaded file's bytes. Helpers build the gallery's
 * result list, answer the permission request by hand and find the confirm popup in the decor view.
 */
package com.lannonex.gzfc.ui;

import static com.lannonex.gzfc.ui.ContactActivityTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AreaData;
import app.ui.UploadResultCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.gzfc.AppTestSupport;
import com.lannonex.gzfc.ui.popup.ContactPopupView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.wisdomflood_v0.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The field report: recipient, attachments, location and submission (jobs 49-52). */
public class UploadActivityTest extends AppTestSupport {

    /**
     * The coarse and fine location permissions are always granted or refused as a pair in these
     * tests.
     */
    private static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    @Test
    public void chooseReportRecipient() {
        UploadActivity upload = openUpload();
        ContactPopupView popup = pickRecipient(upload, 3);
        assertFalse(popup.isShow());
        // Row 3 of the expanded six-row tree is the contact whose name the person field must then
        // show.
        assertEquals("杨帆", upload.getBinding().person.getText().toString());
    }

    @Test
    public void recipientTappedBeforeTreeLoadedAsksToRetry() {
        MainActivity main = launchLoggedIn();
        // as when the start-up fetch of the tree has not brought it
        AreaData.organizations.clear();
        UploadActivity upload = openUpload(main);
        click(upload.getBinding().person);
        assertEquals("正在加载数据请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.getContactPopupView().isShow());

        // The test waits for the organization list to be filled again; the same tap then opens the
        // popup with its title and root organization.
        waitUntil(() -> !AreaData.organizations.isEmpty());
        click(upload.getBinding().person);
        assertTrue(textOf(upload.getContactPopupView()).contains("请选择上报对象\n贵阳市防汛抗旱指挥部办公室"));
    }

    @Test
    public void attachMediaFromGalleryAndRemoveOne() throws IOException {
        UploadActivity upload = openUpload();
        click(upload.getBinding().addnew);
        // Tapping add must start the picture selector's activity; no result comes back from it
        // here.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
        // the gallery can't be driven here: the picked media come back through the screen's result callback
        new UploadResultCallback(upload).onResult(media(file("river.jpg", "image"), "image/*", file("flood.mp4", "video"), "video/*"));
        // idle lets the adapter update and lay out before its rows are read.
        idle();
        RecyclerView files = upload.getBinding().files;
        assertEquals(2, files.getAdapter().getItemCount());
        // Rows keep the picked order, so the video is row 1; its text starts with the file name
        // and a line break.
        assertTrue(textOf(row(files, 1)).startsWith("flood.mp4\n"));

        // the word beside the delete mark removes the row too
        tap(row(files, 0), find(row(files, 0), "删除"));
        // Deleting row 0 moves the video up to position 0.
        assertEquals(1, files.getAdapter().getItemCount());
        assertTrue(textOf(row(files, 0)).startsWith("flood.mp4\n"));
    }

    @Test
    public void fillAddressAndCoordinatesFromLocation() {
        // Permissions are granted before the screen opens, so it can read the location as it
        // starts; coordinates are compared within 1e-9.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION, FINE_LOCATION);
        UploadActivity upload = openUpload();
        assertEquals("贵阳市", upload.getBinding().address.getText().toString());
        assertEquals(106.63, upload.uploadObj.getLgtd(), 1e-9);
        assertEquals(26.647, upload.uploadObj.getLttd(), 1e-9);
    }

    @Test
    public void refusedLocationAsksAgainThenOpensSettings() {
        UploadActivity upload = openUpload();
        // A refusal that may be asked again makes the screen show a confirm popup with the reason;
        // confirming it requests the permissions again.
        refuseLocation(upload, true);
        ConfirmPopupView confirm = shownConfirm(upload);
        assertEquals("需要定位权限，请允许", confirm.tv_content.getText().toString());
        click(confirm.tv_confirm);

        // Refused for good, the second answer sends the user to the system settings screen, and
        // the address stays empty.
        refuseLocation(upload, false);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(upload).getNextStartedActivity().getAction());
        assertEquals("", upload.getBinding().address.getText().toString());
    }

    @Test
    public void submitFieldReport() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION, FINE_LOCATION);
        UploadActivity upload = openUpload();
        pickRecipient(upload, 2);
        File picture = file("river.jpg", "picture bytes");
        new UploadResultCallback(upload).onResult(media(picture, "image/*"));
        // Spaces around the content test that the report carries the trimmed text.
        upload.getBinding().content.setText("  河水上涨，请派人查看  ");
        click(upload.getBinding().submit);

        waitUntil(upload::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = server.fieldReports().get(0);
        // Row 2 of the expanded tree is the contact whose object id the report must carry.
        assertEquals("C0003", report.get("objectid").getAsString());
        assertEquals("河水上涨，请派人查看", report.get("content").getAsString());
        assertEquals(ACCOUNT, report.get("userid").getAsString());
        assertEquals(106.63, report.get("lgtd").getAsDouble(), 1e-9);
        // document holds a JSON array as a string; its first element is the id the server stored
        // the upload under, fetched back from files/ to compare bytes.
        String fileId = JsonParser.parseString(report.get("document").getAsString()).getAsJsonArray().get(0).getAsString();
        try (InputStream in = new URL(server.rootUrl() + "files/" + fileId).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void submitWithoutRecipientOrContentIsRefused() {
        UploadActivity upload = openUpload();
        upload.getBinding().content.setText("河水上涨");
        click(upload.getBinding().submit);
        assertEquals("请选择上报对象并且填写上报内容", ShadowToast.getTextOfLatestToast());

        pickRecipient(upload, 2);
        // Content of spaces alone counts as missing.
        upload.getBinding().content.setText("   ");
        // reset clears the first refusal's toast, so the assertion passes only if the second
        // submit shows the toast again.
        ShadowToast.reset();
        click(upload.getBinding().submit);
        assertEquals("请选择上报对象并且填写上报内容", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
        // Neither refused submit may reach the server.
        assertTrue(server.fieldReports().isEmpty());
    }

    @Test
    public void submitWithoutAttachmentsSavesTheText() {
        UploadActivity upload = openUpload();
        pickRecipient(upload, 2);
        upload.getBinding().content.setText("河水上涨");
        click(upload.getBinding().submit);

        waitUntil(upload::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = server.fieldReports().get(0);
        assertEquals("河水上涨", report.get("content").getAsString());
        // With no attachments, document is the string of an empty JSON array.
        assertEquals("[]", report.get("document").getAsString());
    }

    private UploadActivity openUpload() {
        return openUpload(launchLoggedIn());
    }

    /**
     * Taking the MainActivity lets a test change shared state before the upload screen opens, as
     * the retry test does.
     */
    private UploadActivity openUpload(MainActivity main) {
        click(main.findViewById(R.id.mine));
        click(main.findViewById(R.id.uploadTV));
        return next(main);
    }

    /** Opens the recipient popup, expands the root and 南明区, picks the contact at row and confirms. */
    private ContactPopupView pickRecipient(UploadActivity upload, int row) {
        click(upload.getBinding().person);
        ContactPopupView popup = upload.getContactPopupView();
        assertTrue(textOf(popup).startsWith("请选择上报对象\n"));
        assertOpaqueInPopup(popup.findViewById(R.id.recyclerView));
        RecyclerView list = popup.findViewById(R.id.recyclerView);
        // Each expanding tap changes the adapter; waiting for six rows makes sure both took effect
        // before a contact row is chosen.
        click(row(list, 0));
        click(row(list, 1));
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        click(row(list, row));
        click(popup.findViewById(R.id.confirm));
        return popup;
    }

    /** The user answers the system's permission dialog: refused for now (asked again) or for good. */
    private void refuseLocation(UploadActivity upload, boolean forNow) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Robolectric's package manager answers shouldShowRequestPermissionRationale from these
        // flags: true means refused for now, false refused for good.
        packages.setShouldShowRequestPermissionRationale(LOCATION, forNow);
        packages.setShouldShowRequestPermissionRationale(FINE_LOCATION, forNow);
        // The screen's permission request appears as a started activity with the platform's
        // request-permissions action; its extra lists the names asked for.
        Intent dialog = shadowOf(upload).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.getAction());
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Returning a result with every asked permission denied, under the same extra keys,
        // reaches the screen's permission callback as the system dialog's answer would.
        shadowOf(upload).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused));
        // idle runs the screen's reaction, a popup or the settings intent, before the caller
        // checks it.
        idle();
    }

    private static ConfirmPopupView shownConfirm(UploadActivity upload) {
        ViewGroup decor = (ViewGroup) upload.getWindow().getDecorView();
        // Searches only the decor view's direct children, where the confirm popup is attached.
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof ConfirmPopupView) {
                return (ConfirmPopupView) child;
            }
        }
        throw new AssertionError("no confirm popup shown");
    }

    private static File file(String name, String content) throws IOException {
        // The file goes in the app's cache directory and is overwritten with the given content,
        // encoded as UTF-8, on each call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Picked media as the gallery hands them over from the media store on Android 10 and later:
     * pairs of file and MIME type; the path is the item's content URI, the real path its file.
     */
    private static ArrayList<LocalMedia> media(Object... fileAndType) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Arguments come in file and type pairs; an odd count would fail when the missing type is
        // read.
        for (int i = 0; i < fileAndType.length; i += 2) {
            File file = (File) fileAndType[i];
            LocalMedia media = new LocalMedia();
            // Ids are 101 plus the argument index, so two pairs get ids 101 and 103, and each
            // content URI ends with its id.
            media.setId(101 + i);
            media.setPath("content://media/external/images/media/" + media.getId());
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setMimeType((String) fileAndType[i + 1]);
            picked.add(media);
        }
        return picked;
    }
}
