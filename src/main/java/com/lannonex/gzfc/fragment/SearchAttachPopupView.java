package com.lannonex.gzfc.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewUtilsKt;
import app.home.SearchContentSection;
import app.home.SearchHeadSection;

import cd.l_2;

import com.lannonex.gzfc.data.model.TypeObj;
import com.lannonex.gzfc.data.model.TypeObjData;
import com.lxj.xpopup.core.AttachPopupView;
import com.wisdomflood_v0.R;

import j8.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lazy.LazyInitializer;

import pc.f_2;
import pc.i_2;

public final class SearchAttachPopupView extends AttachPopupView {
    public l_2 clickListener;
    public final i_2 searchAdapter$delegate = new i_2(new LazyInitializer(4, this));

    public SearchAttachPopupView(Context context) {
        super(context);
        a_2.p(context, "context");
    }

    private final SearchAdapter getSearchAdapter() {
        return (SearchAdapter) this.searchAdapter$delegate.getValue();
    }

    @Override
    public final void m() {
        View findViewById = findViewById(R.id.searchRecyclerView);
        a_2.l(findViewById, "findViewById(id)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setAdapter(getSearchAdapter());
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_search;
    }

    @Override
    public int getPopupWidth() {
        // The popup always spans the full screen width.
        return ViewUtilsKt.screenWidth;
    }

    public final void setNewData(List<TypeObj> list) {
        // Pair every type header with its item sections, then flatten into one list
        ArrayList groups;
        // A null list leaves groups null, so the adapter is cleared to an empty list.
        if (list != null) {
            groups = new ArrayList(ad.a_2.S(list));
            for (TypeObj typeObj : list) {
                SearchHeadSection searchHeadSection = new SearchHeadSection(typeObj);
                // getDataList() must not return null, or the loop below throws.
                List<TypeObjData> dataList = typeObj.getDataList();
                ArrayList sections = new ArrayList(ad.a_2.S(dataList));
                for (TypeObjData typeObjData : dataList) {
                    sections.add(new SearchContentSection(typeObjData));
                }
                groups.add(new f_2(searchHeadSection, sections));
            }
        } else {
            groups = null;
        }
        // Each header comes right before its own items. For example, two types with 2 and 1 items
        // give five rows: H1, a, b, H2, c.
        ArrayList flattened = new ArrayList();
        if (groups != null) {
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                f_2 pair = (f_2) it.next();
                flattened.add((SearchHeadSection) pair.a);
                flattened.addAll((List) pair.b);
            }
        }
        // setList replaces whatever the popup showed before.
        getSearchAdapter().setList(flattened);
    }

    public final void setOnClickListener(l_2 listener) {
        a_2.p(listener, "listener");
        this.clickListener = listener;
    }
}
