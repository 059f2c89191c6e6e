/*
 * Side drawer popup listing filter choices in a two-span grid. setNewData flattens each
 * DrawerOption into a header FilterItem followed by one FilterItem per choice, marking the choices
 * whose positions appear in selectedIndexes. Cancel and submit use FilterDrawerButtonListener with
 * this view and codes 0 and 1. The listener is held for outside use through getListenr and
 * setListenr. The adapter comes lazily from FilterDrawerAdapterFactory.
 */
package com.lannonex.gzfc.ui.popup;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.core.DrawerPopupView;
import com.wisdomflood_v0.R;

import app.ui.dialog.DrawerOption;
import app.ui.dialog.FilterDrawerAdapterFactory;
import popups.FilterDrawerButtonListener;
import adapters.FilterItem;
import popups.FilterDrawerSpanSizeLookup;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class FilterDrawerPopupView extends DrawerPopupView {
    public final Lazy filterDrawerAdapterLazy;
    public Function1 listener;

    public FilterDrawerPopupView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.filterDrawerAdapterLazy = kotlin.LazyKt.lazy(FilterDrawerAdapterFactory.INSTANCE);
    }

    private final FilterDrawerAdapter getFilterDrawerAdapter() {
        return (FilterDrawerAdapter) this.filterDrawerAdapterLazy.getValue();
    }

    /**
     * Static accessor that lets other classes reach the private adapter getter.
     */
    public static final FilterDrawerAdapter access$getFilterDrawerAdapter(FilterDrawerPopupView view) {
        return view.getFilterDrawerAdapter();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_my_drawer;
    }

    @Override
    public final void onCreate() {
        Intrinsics.checkNotNull(findViewById(R.id.cancel), "findViewById(id)");
        findViewById(R.id.cancel).setOnClickListener(new FilterDrawerButtonListener(findViewById(R.id.cancel), this, 0));
        Intrinsics.checkNotNull(findViewById(R.id.submit), "findViewById(id)");
        findViewById(R.id.submit).setOnClickListener(new FilterDrawerButtonListener(findViewById(R.id.submit), this, 1));

        Intrinsics.checkNotNull(findViewById(R.id.recyclerView), "findViewById(id)");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(getFilterDrawerAdapter());
        recyclerView.getContext();

        // The grid has two spans; FilterDrawerSpanSizeLookup, given this view, decides how many
        // each position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new FilterDrawerSpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
    }


    public final void setNewData(List<DrawerOption> filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        FilterDrawerAdapter filterDrawerAdapter = getFilterDrawerAdapter();
        ArrayList arrayList = new ArrayList();
        for (DrawerOption drawerOption : filters) {
            // The header entry has the header flag true and selected false. Every entry, header or
            // choice, carries the group title and multiSelect flag.
            arrayList.add(new FilterItem(drawerOption.title, true, false, drawerOption.title, drawerOption.multiSelect));
            Iterable iterable = drawerOption.items;
            // The initial capacity is the collection's size, or 10 when items is not a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                String name = (String) obj;
                // index counts positions within items. For example, items [A, B, C] with
                // selectedIndexes {1} selects only B, and indexes past the end select nothing.
                boolean isSelected = drawerOption.selectedIndexes.contains(index);
                arrayList2.add(new FilterItem(name, false, isSelected, drawerOption.title, drawerOption.multiSelect));
                index++;
            }
            arrayList.addAll(arrayList2);
        }
        // Replaces the list. For example, two options with 3 and 2 choices give 7 entries: header,
        // 3 choices, header, 2 choices.
        filterDrawerAdapter.setList(arrayList);
    }

    public final Function1 getListenr() {
        return this.listener;
    }

    public final void setListenr(Function1 showFlag) {
        this.listener = showFlag;
    }
}
