/*
 * Renders a sectioned knowledge list: header rows show an entry's knowledge type label in blue,
 * and content rows show the knowledge name. Each bind method casts the generic section entity to
 * the concrete class for its row kind, so headers must be TypeKnowledgeItem and content rows
 * KnowledgeItem, or the cast fails.
 */
package com.lannonex.gzfc.ui.knowledge;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannonex.gzfc.data.model.KnowledgeType;
import com.wisdomflood_v0.R;

import app.knowledge.KnowledgeItem;
import app.knowledge.TypeKnowledgeItem;

import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeAdapter extends BaseSectionQuickAdapter {
    public KnowledgeAdapter() {
        // The header layout comes first and the item layout second; the null data means the list
        // starts empty until data is set.
        super(R.layout.listitem_search_head, R.layout.listitem_knowledge, null);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object obj) {
        SectionEntity item = (SectionEntity) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        viewHolder.setText(R.id.name, ((KnowledgeItem) item).knowledge.getName());
    }

    @Override
    public final void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sectionEntity) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(sectionEntity, "item");
        KnowledgeType knowledgeType = ((TypeKnowledgeItem) sectionEntity).knowledge.getKnowledgeType();
        // A missing knowledge type binds null text, leaving the title blank. The color is applied
        // on every bind along with the text.
        baseViewHolder.setText(R.id.title, knowledgeType != null ? knowledgeType.getTypeString() : null).setTextColorRes(R.id.title, R.color.textBlue);
    }
}
