/*
 * Attached popup listing contact search results at a width fixed by the constructor. setNewData
 * replaces the results in a lazily built adapter. A tap on a row's name, phone or description
 * passes that row's item to clickListener.
 */
package com.lannonex.gzfc.ui.popup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.data.model.Contact;
import com.lxj.xpopup.core.AttachPopupView;
import com.wisdomflood_v0.R;

import app.ui.dialog.ContactAdapter2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContactSearchAttachPopupView extends AttachPopupView {
    public final int popupWidth;
    public final Lazy searchAdapterLazy;
    public Function1 clickListener;

    public ContactSearchAttachPopupView(AbsActivity absActivity, int OnClickListener) {
        super(absActivity);
        Intrinsics.checkNotNullParameter(absActivity, "context");
        // The second constructor argument is the popup width that getPopupWidth returns.
        this.popupWidth = OnClickListener;
        this.searchAdapterLazy = LazyKt.lazy(() -> {
            // null initial data means the result list starts empty.
            ContactAdapter2 adapter = new ContactAdapter2(R.layout.listitem_contact, null);
            // Only these three child views are registered for child clicks, so taps elsewhere in a
            // row don't reach clickListener.
            adapter.addChildClickViewIds(R.id.name, R.id.phone, R.id.description);
            // A tap on a result row hands its contact to clickListener; with none set it does nothing.
            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                Function1 listener = this.clickListener;
                if (listener != null) {
                    listener.invoke(baseQuickAdapter.getItem(position));
                }
            });
            return adapter;
        });
    }

    private final ContactAdapter2 getSearchAdapter() {
        return (ContactAdapter2) this.searchAdapterLazy.getValue();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_search;
    }

    @Override
    public int getPopupWidth() {
        return this.popupWidth;
    }

    @Override
    public final void onCreate() {
        Intrinsics.checkNotNull(findViewById(R.id.searchRecyclerView), "findViewById(id)");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.searchRecyclerView);
        recyclerView.setAdapter(getSearchAdapter());
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final void setNewData(List<Contact> dataList) {
        // The adapter is created on demand, so results can be set before onCreate attaches it to
        // the list.
        getSearchAdapter().setList(dataList);
    }

    public final void setOnClickListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.clickListener = listener;
    }
}
