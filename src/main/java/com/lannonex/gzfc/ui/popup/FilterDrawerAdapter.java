package com.lannonex.gzfc.ui.popup;

import android.widget.TextView;

import androidx.media3.extractor.text.a_2;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wisdomflood_v0.R;

import popups.FilterDrawerItem;

import runtime.Intrinsics;

/**
 * Section adapter: group headers use listitem_filter_head and options use listitem_filter_item.
 */
public final class FilterDrawerAdapter extends BaseSectionQuickAdapter {
    public static final int ZERO_VALUE;


    public FilterDrawerAdapter() {
        super(R.layout.listitem_filter_head, R.layout.listitem_filter_item, null, 4, null);
        // Only clicks on the title view reach the item-child click listener.
        addChildClickViewIds(R.id.title);
        setOnItemChildClickListener(new a_2(12, this));
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        FilterDrawerItem filterItem = (FilterDrawerItem) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(filterItem, "item");
        TextView titleView = ((TextView) baseViewHolder.setText(R.id.title, filterItem.title).getView(R.id.title));
        // The item's selected flag drives the title's selected state, so the layout's selector
        // shows the choice.
        titleView.setSelected(filterItem.selected);
    }

    @Override
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity entity) {
        FilterDrawerItem filterItem = (FilterDrawerItem) entity;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(filterItem, "item");
        // Headers show only the title and never set a selected state.
        baseViewHolder.setText(R.id.title, filterItem.title);
    }

    static {
        ZERO_VALUE = 0;
    }
}
