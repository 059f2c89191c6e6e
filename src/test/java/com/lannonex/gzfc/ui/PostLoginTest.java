package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import app.AreaData;

import com.lannonex.gzfc.AppTestSupport;

import org.junit.Test;

/** What the app does once the login succeeds (job 4). */
public class PostLoginTest extends AppTestSupport {

    @Test
    public void loginLoadsRegionAndOrganisationTreesAndChecksVersion() {
        launchLoggedIn();
        assertEquals("贵阳市", AreaData.adcdList.get(0).getAdnm());
        assertFalse(AreaData.adcdList.get(0).getSubdata().isEmpty());
        assertEquals("贵阳市防汛抗旱指挥部办公室", AreaData.organizations.get(0).getOrgnm());
        // the installed version (1) is older than the server's: the app opens the new version's address
        assertEquals(Intent.ACTION_VIEW, versionLink.getAction());
        assertEquals(server.rootUrl() + "apk/wisdom.apk", versionLink.getDataString());
    }
}
