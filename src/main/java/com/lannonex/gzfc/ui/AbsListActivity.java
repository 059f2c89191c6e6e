/*
 * Base for list screens that adds two helpers: a follow or unfollow swipe-menu button and a filter
 * drawer that slides in from the right. The drawer popup is created lazily once per activity and
 * reused. Each showDrawer call therefore rebinds its listener and data before showing it again.
 */
package com.lannonex.gzfc.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

import kotlin.jvm.functions.Function1;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.ui.popup.FilterDrawerPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.wisdomflood_v0.R;

import app.ui.dialog.DrawerOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import lazy.LazyInitializer;

import kotlin.Lazy;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.blankj.utilcode.util.SizeUtils;

public abstract class AbsListActivity<B extends ViewBinding> extends AbsActivity<B> {
    /**
     * The initializer builds the FilterDrawerPopupView that showDrawer casts to. It is made on
     * first use and then kept for later calls.
     */
    public final Lazy filterDrawer = kotlin.LazyKt.lazy(new LazyInitializer(5, this));

    public final SwipeMenuItem createSwipeMenu(boolean followed) {
        AbsActivity activity = getActivity();
        SwipeMenuItem swipeMenu = new SwipeMenuItem(activity);
        // followed selects the red background together with the alternate title. Otherwise the
        // button is blue with the default title.
        int backgroundColor = ContextCompat.getColor(activity, followed ? R.color.warning_red : R.color.textBlue);
        ColorDrawable colorDrawable = new ColorDrawable(backgroundColor);
        swipeMenu.setBackground(colorDrawable);
        swipeMenu.setTextColor(ContextCompat.getColor(activity, R.color.white));
        String title = "\u5173\u6ce8";
        if (followed) {
            title = "\u53d6\u6d88\u5173\u6ce8";
        }
        swipeMenu.setText(title);
        swipeMenu.setWidth(SizeUtils.dp2px(100.0F));
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the button fills the row's height. The
        // width is a fixed 100dp converted to pixels.
        swipeMenu.setHeight(-1);
        return swipeMenu;
    }

    public final void showDrawer(List<DrawerOption> filters, Function1 caller) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(caller, "caller");
        // The cached drawer gets the new listener and filters on every call, so a second call
        // overwrites what the first set.
        Lazy lazy = this.filterDrawer;
        ((FilterDrawerPopupView) lazy.getValue()).setListenr(caller);
        ((FilterDrawerPopupView) lazy.getValue()).setNewData(filters);
        // The builder sets a right-side position and a status-bar shadow, and asCustom applies
        // those settings to the drawer before show is called.
        XPopup.Builder popupBuilder = new XPopup.Builder(getActivity());
        popupBuilder.popupPosition(PopupPosition.Right);
        popupBuilder.hasStatusBarShadow(Boolean.valueOf(true));
        FilterDrawerPopupView filterDrawerPopupView = (FilterDrawerPopupView) lazy.getValue();
        popupBuilder.asCustom((BasePopupView) filterDrawerPopupView);
        filterDrawerPopupView.show();
    }
}
