package com.lannonex.gzfc.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannonex.gzfc.data.model.Organization;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.wisdomflood_v0.R;

import java.util.ArrayList;
import java.util.List;

import app.ViewUtilsKt;
import app.ui.dialog.OrgPopupCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import popups.AdcdItemClickListener;

/**
 * Centered popup for picking a unit from the organisation tree, one row per level (up to four).
 * Picking a level shows the first sub-unit of the pick on the next level; confirm hands the chosen
 * units, top level first, to confirmListener.
 */
@SuppressLint("ViewConstructor")
public final class OrgPopupView extends CenterPopupView {
    /** The level-1 list; onCreate reads it once, so setData must fill it before the first show. */
    public final ArrayList<Organization> items = new ArrayList<>();
    public final ViewGroup[] levels = new ViewGroup[4];
    public final TextView[] levelLefts = new TextView[4];
    public final TextView[] levelRights = new TextView[4];
    public final Organization[] selected = new Organization[4];
    public Function4 confirmListener;

    public OrgPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_adcd;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.title)).setText("请选择单位");
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.invoke(selected[0], selected[1], selected[2], selected[3]);
            }
        });
        int[] levelIds = {R.id.level1, R.id.level2, R.id.level3, R.id.level4};
        int[] leftIds = {R.id.levelLeft1, R.id.levelLeft2, R.id.levelLeft3, R.id.levelLeft4};
        int[] rightIds = {R.id.levelRight1, R.id.levelRight2, R.id.levelRight3, R.id.levelRight4};
        for (int i = 0; i < 4; i++) {
            levels[i] = (ViewGroup) findViewById(levelIds[i]);
            levelLefts[i] = (TextView) findViewById(leftIds[i]);
            levelRights[i] = (TextView) findViewById(rightIds[i]);
        }
        updateLevel1(this, items, 0, 6);
    }

    // defaults: bit 2 sets the default label, bit 4 resets the index to 0
    public static void updateLevel1(OrgPopupView view, List data, int selectedIndex, int defaults) {
        updateLevel(view, 0, data, selectedIndex, defaults);
    }

    public static void updateLevel2(OrgPopupView view, List data, int selectedIndex, int defaults) {
        updateLevel(view, 1, data, selectedIndex, defaults);
    }

    public static void updateLevel3(OrgPopupView view, List data, int selectedIndex, int defaults) {
        updateLevel(view, 2, data, selectedIndex, defaults);
    }

    public static void updateLevel4(OrgPopupView view, List data, int selectedIndex, int defaults) {
        updateLevel(view, 3, data, selectedIndex, defaults);
    }

    /**
     * Shows the unit at selectedIndex of data on row level and the first sub-unit of it on the
     * rows below; with no such unit that row and the ones below are hidden and cleared.
     */
    private static void updateLevel(OrgPopupView view, int level, List data, int selectedIndex, int defaults) {
        String label = (defaults & 2) != 0 ? LABELS[level] : null;
        if ((defaults & 4) != 0) {
            selectedIndex = 0;
        }
        Organization item = data != null ? (Organization) CollectionsKt.getOrNull(data, selectedIndex) : null;
        if (item == null) {
            for (int i = level; i < 4; i++) {
                view.levels[i].setVisibility(View.INVISIBLE);
                view.selected[i] = null;
            }
            return;
        }
        view.levels[level].setVisibility(View.VISIBLE);
        view.selected[level] = item;
        view.levelLefts[level].setText(label);
        view.levelRights[level].setText(item.getOrgnm());
        if (level < 3) {
            updateLevel(view, level + 1, item.getSubdata(), 0, 6);
        }
        final String title = label;
        final List levelData = data;
        final int mode = level;
        view.levelRights[level].setOnClickListener(v -> showOrgDialog(view, title, levelData, new OrgPopupCallback(view, levelData, mode)));
    }

    private static final String[] LABELS = {"一级单位", "二级单位", "三级单位", "四级单位"};

    /**
     * A plain list dialog, at most 300 dp wide, with one row per unit name in input order.
     */
    public static void showOrgDialog(OrgPopupView view, String title, List<Organization> orgs, OrgPopupCallback callback) {
        Context context = view.getContext();
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.maxWidth((int) (300 * context.getResources().getDisplayMetrics().density));
        ArrayList<String> names = new ArrayList<>(orgs.size());
        for (Organization org : orgs) {
            names.add(org.getOrgnm());
        }
        builder.asCenterList(title, names.toArray(new String[0]), new AdcdItemClickListener(0, callback)).show();
    }

    public final void setData(List<Organization> data) {
        ViewUtilsKt.replaceAll(items, data);
    }
}
