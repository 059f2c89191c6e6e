package com.lannonex.gzfc.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.viewbinding.ViewBinding;

import b1.h_2;

import bc.o_2;

import cd.l_2;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.ui.popup.FilterDrawerPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.wisdomflood_v0.R;

import app.ui.dialog.DrawerOption;

import j8.a_2;

import java.util.List;

import lazy.LazyInitializer;

import pc.i_2;

import ya.b_2;

public abstract class AbsListActivity<B extends ViewBinding> extends AbsActivity<B> {
    public final i_2 filterDrawer = new i_2(new LazyInitializer(5, this));

    /**
     * Builds the swipe action for a row. Its colour and label depend on whether the row is already
     * followed.
     */
    public final o_2 createSwipeMenu(boolean followed) {
        AbsActivity activity = getActivity();
        o_2 swipeMenu = new o_2(activity);
        // Already-followed rows get the warning red background and the others get blue.
        int backgroundColor = h_2.b(activity, followed ? R.color.warning_red : R.color.textBlue);
        ColorDrawable colorDrawable = new ColorDrawable(backgroundColor);
        swipeMenu.b = colorDrawable;
        swipeMenu.d = ColorStateList.valueOf(h_2.b(swipeMenu.a, R.color.white));
        String title = "\u5173\u6ce8";
        // The label switches with the followed state, so tapping it reverses that state.
        if (followed) {
            title = "\u53d6\u6d88\u5173\u6ce8";
        }
        swipeMenu.c = title;
        swipeMenu.e = a_2.C(this, 100.0F);
        swipeMenu.f = -1;
        return swipeMenu;
    }

    public final void showDrawer(List<DrawerOption> filters, l_2 caller) {
        a_2.p(filters, "filters");
        a_2.p(caller, "caller");
        // The listener and the options are set on the drawer before it is built and shown, so it
        // opens with the current filters.
        i_2 lazy = this.filterDrawer;
        ((FilterDrawerPopupView) lazy.getValue()).setListenr(caller);
        ((FilterDrawerPopupView) lazy.getValue()).setNewData(filters);
        va.a_2 popupBuilder = new va.a_2(getActivity());
        ((xa.l_2) popupBuilder.a).k = b_2.Right;
        ((xa.l_2) popupBuilder.a).l = Boolean.valueOf(true);
        FilterDrawerPopupView filterDrawerPopupView = (FilterDrawerPopupView) lazy.getValue();
        popupBuilder.d((BasePopupView) filterDrawerPopupView);
        filterDrawerPopupView.p();
    }
}
