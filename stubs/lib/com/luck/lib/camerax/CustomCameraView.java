// Stand-in for the PictureSelector camera module (io.github.lucksiege:camerax), which the registry does not
// serve: only the members this app calls.
package com.luck.lib.camerax;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Only the type is used by the app (no camera here). */
public class CustomCameraView extends RelativeLayout {
    public CustomCameraView(Context context) {
        super(context);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
