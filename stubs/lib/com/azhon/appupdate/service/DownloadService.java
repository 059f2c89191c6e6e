// Stand-in for AppUpdate (io.github.azhon:appupdate), which the registry does not serve: only the
// members this app calls.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.azhon.appupdate.manager.DownloadManager;

/** The service that runs the update download with its manager's settings. */
public class DownloadService extends Service {

    public DownloadManager getManager() {
        return DownloadManager.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
