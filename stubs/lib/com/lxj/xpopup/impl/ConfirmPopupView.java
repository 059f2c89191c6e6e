// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, message and 取消/确定 buttons, built in code. A button runs its listener, then closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
    public final TextView tv_title;
    public final TextView tv_content;
    public final TextView tv_cancel;
    public final TextView tv_confirm;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        tv_title = new TextView(context);
        tv_title.setTextSize(18);
        tv_content = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tv_cancel = button(context, "取消", pad);
        tv_confirm = button(context, "确定", pad);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        box.addView(tv_title);
        box.addView(tv_content);
        box.addView(buttons);
        centerPopupContainer.addView(box);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            // Both buttons always close the popup here; XPopup leaves it open when its autoDismiss
            // option is off.
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }

    private static TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(pad, pad, pad, 0);
        return view;
    }

    /**
     * Returns nothing, unlike XPopup's setListener, which returns the popup for chaining.
     */
    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The content line stays visible even when content is empty, showing the hint instead;
        // XPopup's confirm popup hides an empty content line.
        tv_content.setText(content);
        tv_content.setHint(hint);
        return this;
    }
}
