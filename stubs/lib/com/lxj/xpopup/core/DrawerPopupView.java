// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** A full-height side panel: on the right for PopupPosition.Right, else on the left. */
public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        drawerContentContainer.setClickable(true);
        addView(drawerContentContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        View impl = inflateImplView(drawerContentContainer);
        if (impl != null) {
            drawerContentContainer.addView(impl);
        }
    }

    @Override
    protected void beforeShow() {
        LayoutParams lp = (LayoutParams) drawerContentContainer.getLayoutParams();
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        int width = getPopupWidth();
        lp.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        drawerContentContainer.setLayoutParams(lp);
    }
}
