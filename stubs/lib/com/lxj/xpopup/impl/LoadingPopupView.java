// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** A spinner with an optional title, built in code (the layout id is accepted and not used). */
public class LoadingPopupView extends CenterPopupView {
    private final TextView titleView;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        box.addView(titleView);
        centerPopupContainer.addView(box);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }
}
