/*
 * Draws one kind of row for the node-tree adapters, chosen once by the variant passed in: variant
 * 0 fills a parent title row from a TitleNode, and any other variant fills an indented content row
 * from an ItemLeafNode. The variant also fixes the view type and the layout. These must match the
 * type the owning adapter assigns, because bind casts the node without checking. In variant 1 a
 * tap on the source view serialises the leaf's WarnInfo to JSON and opens WarningDetailActivity
 * with it.
 */
package app.warning2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannonex.gzfc.data.model.WarnInfo;
import com.lannonex.gzfc.ui.warning.WarningDetailActivity;
import com.lannonex.gzfc.ui.warning.WarningNodeProvider$onChildClick$$inlined$toJson$default$1;
import com.google.gson.Gson;
import com.wisdomflood_v0.R;

import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.nav.ActivityLauncher;
import app.ViewUtilsKt;

import java.lang.reflect.Type;

public final class ExpandNodeProvider extends BaseNodeProvider {
    // 0 renders parent title rows, any other value renders content rows
    public final int variant;

    /**
     * Only variant 1 registers the source view for clicks, so onChildClick never receives source
     * taps from any other variant.
     */
    public ExpandNodeProvider(int variant) {
        this.variant = variant;
        if (variant == 1) {
            addChildClickViewIds(R.id.source);
        }
    }

    public final void bind(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
                Intrinsics.checkNotNullParameter(baseNode, "item");
                TitleNode titleNode = (TitleNode) baseNode;
                String title = titleNode.title;
                baseViewHolder.setText(R.id.title, title);
                // Title rows never show the icon, which is removed from layout; the barge view is
                // made invisible but still keeps its space.
                baseViewHolder.setGone(R.id.icon, true);
                baseViewHolder.setVisible(R.id.barge, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
                Intrinsics.checkNotNullParameter(baseNode, "item");
                ItemLeafNode itemLeafNode = (ItemLeafNode) baseNode;
                // A two-character prefix goes before the content and is then painted transparent
                // below, so the visible text starts indented by the width of that prefix.
                String text = "缩进" + itemLeafNode.content;
                SpannableString spannableString = new SpannableString(text);
                Context context = getContext();
                int defaultValue = ViewUtilsKt.screenWidth;
                Intrinsics.checkNotNullParameter(context, "<this>");
                // The span covers characters 0 to 2, exactly the prefix; flag 17 is
                // SPAN_INCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), 0, 2, 17);
                baseViewHolder.setText(R.id.content, spannableString);
                // The source link is hidden unless the leaf carries a WarnInfo, the only item type
                // that onChildClick can open.
                baseViewHolder.setGone(R.id.source, (itemLeafNode.item instanceof WarnInfo) ^ true);
                return;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        switch (this.variant) {
            case 0:
                bind(baseViewHolder, baseNode);
                return;
            default:
                bind(baseViewHolder, baseNode);
                return;
        }
    }

    @Override
    public final int getItemViewType() {
        // Variant 0 matches type 1 (TitleNode) in WarningNodeAdapter, and other variants match
        // type 3 (ItemLeafNode) in DetailNodeAdapter.
        switch (this.variant) {
            case 0:
                return 1;
            default:
                return 3;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.variant) {
            case 0:
                return R.layout.listitem_exp_parent;
            default:
                return R.layout.listitem_exp_content;
        }
    }

    @Override
    public final void onChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int position) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(baseNode, "data");
                // Base handling runs first; a tap on a leaf whose item is not a WarnInfo does
                // nothing further.
                super.onChildClick(baseViewHolder, view, baseNode, position);
                ItemLeafNode itemLeafNode = (ItemLeafNode) baseNode;
                if (view.getId() == R.id.source) {
                    Object item = itemLeafNode.item;
                    if (item instanceof WarnInfo) {
                        Context context = getContext();
                        Pair<String, String>[] pairArr = new Pair[1];
                        Gson gson = new Gson();
                        // The Type handed to Gson comes from a token class, and the resulting JSON
                        // string is passed to WarningDetailActivity under the key json.
                        Type type = new WarningNodeProvider$onChildClick$$inlined$toJson$default$1().getType();
                        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                        String json = gson.toJson(item, type);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        pairArr[0] = new Pair<>("json", json);
                        ActivityLauncher.start(context, WarningDetailActivity.class, pairArr);
                    }
                }
                return;
            default:
                super.onChildClick(baseViewHolder, view, baseNode, position);
                return;
        }
    }
}
