/*
 * Sectioned adapter for search results. Header rows show a type name and content rows show an
 * object name, using the two layouts given to the base constructor. The base adapter picks the
 * header or item layout for each entry and calls convertHeader or convert for it.
 */
package com.lannonex.gzfc.fragment;

import app.home.SearchContentSection;
import app.home.SearchHeadSection;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wisdomflood_v0.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAdapter extends BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> {
    public SearchAdapter() {
        // The header layout comes first and the item layout second. The null starts the adapter
        // empty until setList supplies entries.
        super(R.layout.listitem_search_head, R.layout.listitem_search_item, null);
    }

    @Override // com.chad.library.adapter.base.BaseSectionQuickAdapter
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sectionEntity) {
        BaseViewHolder helper = baseViewHolder;
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(sectionEntity, "item");
        // Header entries must be SearchHeadSection, or this cast fails.
        SearchHeadSection searchHeadSection = (SearchHeadSection) sectionEntity;
        helper.setText(R.id.title, searchHeadSection.obj.getTypename());
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, SectionEntity item) {
        SectionEntity sectionEntity = (SectionEntity) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(sectionEntity, "item");
        // Non-header entries must be SearchContentSection, or this cast fails.
        SearchContentSection searchContentSection = (SearchContentSection) sectionEntity;
        baseViewHolder.setText(R.id.title, searchContentSection.objData.getObjname());
    }
}
