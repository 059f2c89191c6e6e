// Stand-in for PhotoView (com.github.chrisbanes:PhotoView:2.3.0, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** x and y are the tap position as fractions (0..1) of the photo's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
