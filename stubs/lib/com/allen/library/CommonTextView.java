// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView, JitPack only), which the registry does not
// serve: only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Only the type is used by the app; it shows nothing of its own here. */
public class CommonTextView extends RelativeLayout {
    public CommonTextView(Context context) {
        super(context);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
