// Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which the registry does not serve and whose
// native engine could not run here: only the members this app calls. No map is drawn.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker or info-window image: a bitmap, or a drawable resource id that is not decoded here. */
public class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap, or null for a resource-only descriptor. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    int getResourceId() {
        return resourceId;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
