// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A titled list of strings in the middle of the window, built in code (the layout ids are accepted
 * and not used). Tapping row i calls onSelect(i, data[i]) and closes the popup.
 */
public class CenterListPopupView extends CenterPopupView {
    private final LinearLayout rows;
    private OnSelectListener selectListener;

    public CenterListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        centerPopupContainer.addView(scroll);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        rows.removeAllViews();
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setPadding(pad, pad, pad, pad);
            rows.addView(titleView);
        }
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, text);
                }
                dismiss();
            });
            rows.addView(row);
        }
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
