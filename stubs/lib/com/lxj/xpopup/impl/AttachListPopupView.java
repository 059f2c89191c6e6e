// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of strings opened next to popupInfo.atView, built in code (the layout ids are accepted
 * and not used). Tapping row i calls onSelect(i, data[i]) and closes the popup.
 */
public class AttachListPopupView extends AttachPopupView {
    private final LinearLayout rows;
    private String[] data;
    private int[] iconIds;
    private int contentGravity = Gravity.CENTER;
    private OnSelectListener selectListener;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        attachPopupContainer.addView(rows);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        fillRows();
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        fillRows();
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    private void fillRows() {
        rows.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setGravity(contentGravity);
            row.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, text);
                }
                // Closes after every tap; XPopup skips this when its autoDismiss option is off, an
                // option this stub's PopupInfo does not have.
                dismiss();
            });
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
