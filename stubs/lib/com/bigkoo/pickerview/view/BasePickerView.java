// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, JCenter only), which the
// registry does not serve: only the members this app uses.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A picker shown at the bottom of the activity's content view, over a dimmed background; a tap on
 * the background closes it.
 */
public class BasePickerView {
    protected final Context context;
    protected final ViewGroup rootView;
    protected final LinearLayout contentContainer;
    private boolean isShowing;

    public BasePickerView(Context context) {
        this.context = context;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = root;
    }

    public boolean isShowing() {
        return rootView.getParent() != null || isShowing;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        isShowing = true;
        ViewGroup decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        decorView.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        isShowing = false;
    }
}
