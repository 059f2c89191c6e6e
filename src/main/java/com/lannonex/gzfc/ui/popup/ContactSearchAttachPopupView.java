package com.lannonex.gzfc.ui.popup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import functions.OneArgFunction;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.data.model.Contact;
import com.lxj.xpopup.core.AttachPopupView;
import com.wisdomflood_v0.R;

import app.ui.dialog.ContactAdapter2;

import runtime.Intrinsics;

import java.util.List;

import initializers.AdapterInitializer;

import delegates.LazyValue;

/**
 * Popup attached to an anchor view that lists contact search results.
 */
public final class ContactSearchAttachPopupView extends AttachPopupView {
    public final int popupWidth;
    public final LazyValue searchAdapterLazy;
    public OneArgFunction clickListener;

    /**
     * The int parameter is the popup width, despite its name. getPopupWidth returns it unchanged.
     */
    public ContactSearchAttachPopupView(AbsActivity absActivity, int OnClickListener) {
        super(absActivity);
        Intrinsics.checkNotNullParameter(absActivity, "context");
        this.popupWidth = OnClickListener;
        // The search adapter is created lazily. setNewData may run before onCreate and still reach
        // the same instance.
        this.searchAdapterLazy = new LazyValue(new AdapterInitializer(8, this));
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
        recyclerView.setLayoutManager(new LinearLayoutManager());
    }

    public final void setNewData(List<Contact> dataList) {
        // Replaces all current results; it does not append.
        getSearchAdapter().setList(dataList);
    }

    public final void setOnClickListener(OneArgFunction listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.clickListener = listener;
    }
}
