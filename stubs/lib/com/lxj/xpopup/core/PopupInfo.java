// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options a builder collects and hands to the popup it builds. */
public class PopupInfo {
    /** The view an attached popup opens next to. */
    public View atView;
    /** Below or above the anchor for attached popups; left or right for drawers. */
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    /** 0 means no limit. */
    public int maxWidth;
    /** 0 means the popup's own width. */
    public int popupWidth;
    public Boolean hasShadowBg = true;
    /** Whether a drawer draws a shadow under the status bar. */
    public Boolean hasStatusBarShadow = false;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
}
