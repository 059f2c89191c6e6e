/*
 * Centered popup for picking an administrative division through stacked level rows. Callers fill
 * items with setDataOnCreate before the popup is created, because onCreate binds the views and
 * calls selectLevel1 on items. selectLevel1 shows the first top-level entry and cascades into
 * selectLevel2 with that entry's subdata. selectedLevel1 and selectedLevel2 track the shown
 * choices and are nulled when their rows are hidden. The level click listeners receive the level
 * list and a level code 0 or 1. showAdcdDialog separately opens a plain centered list of division
 * names.
 */
package com.lannonex.gzfc.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function4;

import com.lannonex.gzfc.data.model.Adcd;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.wisdomflood_v0.R;

import popups.AdcdButtonListener;
import popups.AdcdLevelClickListener;
import popups.AdcdItemClickListener;
import app.ui.dialog.AdcdPopupCallback;

import app.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressLint("ViewConstructor")
public final class AdcdPopupView extends CenterPopupView {
    public static final int INITIAL_INDEX = 0;
    /**
     * Top-level divisions. onCreate picks its first entry, so later changes are not shown unless
     * selectLevel1 runs again.
     */
    public final ArrayList<Adcd> items = new ArrayList<>();
    public ViewGroup level1;
    public TextView levelLeft1;
    public TextView levelRight1;
    public ViewGroup level2;
    public TextView levelLeft2;
    public TextView levelRight2;
    public ViewGroup level3;
    public ViewGroup level4;
    /**
     * Current picks per level; each is null while its row is hidden.
     */
    public Adcd selectedLevel1;
    public Adcd selectedLevel2;
    /**
     * Four-argument callback stored here; the button listeners receive this view, so they can
     * reach it.
     */
    public Function4 confirmListener;


    public AdcdPopupView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_adcd;
    }

    @Override
    public final void onCreate() {
        // Both buttons use AdcdButtonListener with this view and a code: 0 for cancel, 1 for
        // confirm.
        Intrinsics.checkNotNull(findViewById(R.id.title), "findViewById(id)");
        ((TextView) findViewById(R.id.title)).setText("请选择行政区");
        Intrinsics.checkNotNull(findViewById(R.id.cancel), "findViewById(id)");
        findViewById(R.id.cancel).setOnClickListener(new AdcdButtonListener(findViewById(R.id.cancel), this, 0));
        Intrinsics.checkNotNull(findViewById(R.id.confirm), "findViewById(id)");
        findViewById(R.id.confirm).setOnClickListener(new AdcdButtonListener(findViewById(R.id.confirm), this, 1));

        // Each level row is a container plus a left caption and a right value. The level 3 and 4
        // captions stay local, so for those rows only the containers are kept, which the select
        // methods hide.
        Intrinsics.checkNotNull(findViewById(R.id.level1), "findViewById(id)");
        level1 = (ViewGroup) findViewById(R.id.level1);
        Intrinsics.checkNotNull(findViewById(R.id.levelLeft1), "findViewById(id)");
        levelLeft1 = (TextView) findViewById(R.id.levelLeft1);
        Intrinsics.checkNotNull(findViewById(R.id.levelRight1), "findViewById(id)");
        levelRight1 = (TextView) findViewById(R.id.levelRight1);

        Intrinsics.checkNotNull(findViewById(R.id.level2), "findViewById(id)");
        level2 = (ViewGroup) findViewById(R.id.level2);
        Intrinsics.checkNotNull(findViewById(R.id.levelLeft2), "findViewById(id)");
        levelLeft2 = (TextView) findViewById(R.id.levelLeft2);
        Intrinsics.checkNotNull(findViewById(R.id.levelRight2), "findViewById(id)");
        levelRight2 = (TextView) findViewById(R.id.levelRight2);

        Intrinsics.checkNotNull(findViewById(R.id.level3), "findViewById(id)");
        level3 = (ViewGroup) findViewById(R.id.level3);
        Intrinsics.checkNotNull(findViewById(R.id.levelLeft3), "findViewById(id)");
        TextView levelLeft3 = (TextView) findViewById(R.id.levelLeft3);
        Intrinsics.checkNotNull(findViewById(R.id.levelRight3), "findViewById(id)");
        TextView levelRight3 = (TextView) findViewById(R.id.levelRight3);

        Intrinsics.checkNotNull(findViewById(R.id.level4), "findViewById(id)");
        level4 = (ViewGroup) findViewById(R.id.level4);
        Intrinsics.checkNotNull(findViewById(R.id.levelLeft4), "findViewById(id)");
        TextView levelLeft4 = (TextView) findViewById(R.id.levelLeft4);
        Intrinsics.checkNotNull(findViewById(R.id.levelRight4), "findViewById(id)");
        TextView levelRight4 = (TextView) findViewById(R.id.levelRight4);


        // defaults 6 sets both bits (2 and 4): the default caption is used and the index is forced
        // to 0.
        selectLevel1(this, items, 0, 6);
    }

    // defaults: bit 2 sets the default label, bit 4 resets the index to 0
    public static void selectLevel1(AdcdPopupView view, List level1Data, int selectedIndex, int defaults) {
        String levelLeft;
        // Example: defaults 6 gives the default caption and index 0. defaults 0 gives a null
        // caption, which clears the left label, and keeps the passed index.
        if ((defaults & 2) != 0) {
            levelLeft = "市";
        } else {
            levelLeft = null;
        }
        if ((defaults & 4) != 0) {
            selectedIndex = 0;
        }
        // getOrNull returns null for an out-of-range index, so an empty or null list falls into
        // the hiding branch instead of throwing.
        final Adcd level1Item = level1Data != null ? (Adcd) CollectionsKt.getOrNull(level1Data, selectedIndex) : null;

        if (level1Item != null) {
            view.level1.setVisibility(View.VISIBLE);
            view.selectedLevel1 = level1Item;

            view.levelLeft1.setText(levelLeft);
            view.levelRight1.setText(level1Item.getAdnm());
            // Every level-1 choice resets level 2 to the first child of that entry, with the
            // default caption.
            selectLevel2(view, level1Item.getSubdata(), 0, 6);
            TextView levelRight1 = view.levelRight1;

            // The listener gets the caption, the whole level-1 list and code 0. selectLevel2
            // passes code 1 to the same listener class.
            levelRight1.setOnClickListener(new AdcdLevelClickListener(levelRight1, view, levelLeft, level1Data, 0));
        } else {
            // INVISIBLE rows keep their space, so the popup does not
            // change height. Both selections are cleared so no stale choice stays.
            view.level1.setVisibility(View.INVISIBLE);
            view.level2.setVisibility(View.INVISIBLE);
            view.level3.setVisibility(View.INVISIBLE);
            view.level4.setVisibility(View.INVISIBLE);
            view.selectedLevel1 = null;
            view.selectedLevel2 = null;
        }

    }

    // defaults: bit 2 sets the default label, bit 4 resets the index to 0
    public static void selectLevel2(AdcdPopupView view, List level2Data, int selectedIndex, int defaults) {
        String levelLeft;
        if ((defaults & 2) != 0) {
            levelLeft = "市/县/区";
        } else {
            levelLeft = null;
        }
        if ((defaults & 4) != 0) {
            selectedIndex = 0;
        }
        // A null subdata list or an empty list hides level 2 and everything below it.
        final Adcd level2Item = level2Data != null ? (Adcd) CollectionsKt.getOrNull(level2Data, selectedIndex) : null;

        if (level2Item != null) {
            view.level2.setVisibility(View.VISIBLE);
            view.selectedLevel2 = level2Item;

            view.levelLeft2.setText(levelLeft);
            view.levelRight2.setText(level2Item.getAdnm());
            TextView levelRight2 = view.levelRight2;

            levelRight2.setOnClickListener(new AdcdLevelClickListener(levelRight2, view, levelLeft, level2Data, 1));
        } else {
            // Rows 3 and 4 hang below level 2, so they are hidden with it. Level 1 and
            // selectedLevel1 are left as they are.
            view.level2.setVisibility(View.INVISIBLE);
            view.level3.setVisibility(View.INVISIBLE);
            view.level4.setVisibility(View.INVISIBLE);
            view.selectedLevel2 = null;
        }

    }

    /**
     * Uses the popup only for its context. The width cap is 300 dp converted to pixels; for
     * example, density 2.0 gives 600 px. The names keep the order of adcds, and the click listener
     * is given the callback and code 0 but not the list.
     */
    public static final void showAdcdDialog(AdcdPopupView adcdPopupView, String title, List<Adcd> adcds, AdcdPopupCallback callback) {
        XPopup.Builder desc = new XPopup.Builder(adcdPopupView.getContext());
        Context context = adcdPopupView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        desc.maxWidth((int) (300 * context.getResources().getDisplayMetrics().density));
        ArrayList<String> names = new ArrayList<>(adcds.size());
        for (Adcd adcd : adcds) {
            names.add(adcd.getAdnm());
        }
        desc.asCenterList(title,
                names.toArray(new String[0]),
                new AdcdItemClickListener(0, callback))
                .show();
    }

    public final void setConfirmListener(Function4 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        confirmListener = listener;
    }

    public final void setDataOnCreate(List<Adcd> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // items is final, so new data goes into the same list through replaceAll instead of a
        // reassignment.
        ViewUtilsKt.replaceAll(items, data);
    }
}
