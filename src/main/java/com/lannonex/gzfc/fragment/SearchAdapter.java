package com.lannonex.gzfc.fragment;

import app.home.SearchContentSection;
import app.home.SearchHeadSection;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wisdomflood_v0.R;

import j8.a_2;

public final class SearchAdapter extends BaseSectionQuickAdapter {
    public SearchAdapter() {
        // Header rows use listitem_search_head and item rows use listitem_search_item.
        super(R.layout.listitem_search_head, R.layout.listitem_search_item, null, 4, null);
    }

    @Override // com.chad.library.adapter.base.BaseSectionQuickAdapter
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sectionEntity) {
        BaseViewHolder helper = baseViewHolder;
        a_2.p(helper, "helper");
        a_2.p(sectionEntity, "item");
        // Every header entry in the list must be a SearchHeadSection, or this cast throws.
        SearchHeadSection searchHeadSection = (SearchHeadSection) sectionEntity;
        helper.setText(R.id.title, searchHeadSection.obj.getTypename());
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        SectionEntity sectionEntity = (SectionEntity) item;
        a_2.p(baseViewHolder, "holder");
        a_2.p(sectionEntity, "item");
        // Every non-header entry must be a SearchContentSection, or this cast throws.
        SearchContentSection searchContentSection = (SearchContentSection) sectionEntity;
        baseViewHolder.setText(R.id.title, searchContentSection.objData.getObjname());
    }
}
