/*
 * Attached popup that lists search results grouped by type and reports which entry was tapped.
 * setNewData turns a list of TypeObj into a flat run of one header section followed by that type's
 * content sections, then hands it to a lazily created SearchAdapter. onCreate attaches the same
 * adapter to the popup's RecyclerView and installs a tap handler. Tapping a content row closes the
 * popup and passes its TypeObjData to the function set through setOnClickListener, while header
 * taps do nothing.
 */
package com.lannonex.gzfc.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewUtilsKt;
import app.home.SearchContentSection;
import app.home.SearchHeadSection;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lannonex.gzfc.data.model.TypeObj;
import com.lannonex.gzfc.data.model.TypeObjData;
import com.lxj.xpopup.core.AttachPopupView;
import com.wisdomflood_v0.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class SearchAttachPopupView extends AttachPopupView {
    public Function1 clickListener;
    /**
     * The adapter is built on first access, so setNewData and onCreate share one instance
     * whichever runs first.
     */
    public final Lazy searchAdapter$delegate = LazyKt.lazy(SearchAdapter::new);

    public SearchAttachPopupView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final SearchAdapter getSearchAdapter() {
        return (SearchAdapter) this.searchAdapter$delegate.getValue();
    }

    @Override
    public final void onCreate() {
        View findViewById = findViewById(R.id.searchRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(id)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setAdapter(getSearchAdapter());
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Only content rows react. The popup is dismissed before the callback, and with no
        // clickListener set a tap just closes it.
        getSearchAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof SearchContentSection) {
                    dismiss();
                    if (clickListener != null) {
                        clickListener.invoke(((SearchContentSection) item).objData);
                    }
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_search;
    }

    @Override
    public int getPopupWidth() {
        // The popup spans the screen width stored in ViewUtilsKt.
        return ViewUtilsKt.screenWidth;
    }

    public final void setNewData(List<TypeObj> list) {
        // Pair every type header with its item sections, then flatten into one list
        ArrayList groups;
        // A null list gives an empty adapter, which clears earlier results. For example, types
        // with 3 and 0 items give 1+3+1 = 5 rows, because a type with no items still shows its
        // header.
        if (list != null) {
            groups = new ArrayList(list.size());
            for (TypeObj typeObj : list) {
                SearchHeadSection searchHeadSection = new SearchHeadSection(typeObj);
                List<TypeObjData> dataList = typeObj.getDataList();
                ArrayList sections = new ArrayList(dataList.size());
                for (TypeObjData typeObjData : dataList) {
                    sections.add(new SearchContentSection(typeObjData));
                }
                groups.add(new Pair(searchHeadSection, sections));
            }
        } else {
            groups = null;
        }
        ArrayList flattened = new ArrayList();
        if (groups != null) {
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                flattened.add((SearchHeadSection) pair.getFirst());
                flattened.addAll((List) pair.getSecond());
            }
        }
        getSearchAdapter().setList(flattened);
    }

    public final void setOnClickListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Only one listener is held, and a later call replaces it.
        this.clickListener = listener;
    }
}
