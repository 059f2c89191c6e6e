// Stand-in for AppUpdate (io.github.azhon:appupdate), which the registry does not serve: only the
// members this app calls.
package com.azhon.appupdate.base;

/** Base of the downloaders a DownloadManager can be given; the app's own one extends it. */
public abstract class BaseHttpDownloadManager {
}
