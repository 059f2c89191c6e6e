/*
 * Sectioned adapter for the filter drawer. FilterItem serves as both the group header and the
 * choice entry: headers show the group title, and choices show their title plus a selected state.
 * Child clicks on the title view go to a FilterItemClickListener built with this adapter.
 */
package com.lannonex.gzfc.ui.popup;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wisdomflood_v0.R;

import adapters.FilterItem;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDrawerAdapter extends BaseSectionQuickAdapter {
    public static final int ZERO_VALUE;


    public FilterDrawerAdapter() {
        super(R.layout.listitem_filter_head, R.layout.listitem_filter_item, null);
        // Only the title view is registered for child clicks.
        addChildClickViewIds(R.id.title);
        setOnItemChildClickListener(new FilterItemClickListener(this));
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        FilterItem filterItem = (FilterItem) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(filterItem, "item");
        TextView titleView = ((TextView) baseViewHolder.setText(R.id.title, filterItem.title).getView(R.id.title));
        // The selected state is set on every bind, so a reused row never keeps an earlier row's
        // state and the layout can style chosen entries.
        titleView.setSelected(filterItem.selected);
    }

    @Override
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity entity) {
        FilterItem filterItem = (FilterItem) entity;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(filterItem, "item");
        baseViewHolder.setText(R.id.title, filterItem.title);
    }

    static {
        ZERO_VALUE = 0;
    }
}
