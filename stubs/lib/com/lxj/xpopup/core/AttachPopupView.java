// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup whose content opens right below popupInfo.atView (above it for PopupPosition.Top),
 * moved by offsetX/offsetY and getPopupWidth() wide when that is set.
 */
public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void initPopupContent() {
        View impl = inflateImplView(attachPopupContainer);
        if (impl != null) {
            attachPopupContainer.addView(impl);
        }
    }

    @Override
    protected void beforeShow() {
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int width = getPopupWidth();
        lp.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        View anchor = popupInfo.atView;
        int[] location = new int[2];
        if (anchor != null) {
            anchor.getLocationInWindow(location);
        }
        int left = location[0] + popupInfo.offsetX;
        if (width > 0) {
            left = Math.min(left, screenWidth - width);
        }
        lp.leftMargin = Math.max(0, left);
        int anchorHeight = anchor == null ? 0 : anchor.getHeight();
        // Only PopupPosition.Top puts the content above the anchor; XPopup also opens above on its
        // own when there is too little room below, which this stub never does.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.topMargin = 0;
            lp.bottomMargin = getResources().getDisplayMetrics().heightPixels - location[1] + popupInfo.offsetY;
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.bottomMargin = 0;
            lp.topMargin = location[1] + anchorHeight + popupInfo.offsetY;
        }
        attachPopupContainer.setLayoutParams(lp);
    }
}
