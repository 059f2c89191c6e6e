// Stand-in for AppUpdate (io.github.azhon:appupdate), which the registry does not serve: only the
// members this app calls.
package com.azhon.appupdate.manager;

import com.azhon.appupdate.base.BaseHttpDownloadManager;

/** The settings of the one update download: where the APK comes from and where it is saved. */
public class DownloadManager {
    private static DownloadManager instance;

    public String apkUrl = "";
    public String apkName = "";
    public String downloadPath = "";
    public BaseHttpDownloadManager httpManager;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }
}
