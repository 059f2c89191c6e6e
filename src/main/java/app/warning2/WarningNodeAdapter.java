/*
 * Renders the warning list by registering three providers and typing each node by its class:
 * TitleNode as 1, ItemExpandNode as 2, ItemContentNode as 3, and any other class as -1.
 * ExpandNodeProvider(0) reports type 1, so it draws the title rows.
 */
package app.warning2;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ContactNodeProvider;

import java.util.List;

public final class WarningNodeAdapter extends BaseNodeAdapter {
    public WarningNodeAdapter(String str) {
        super();
        addNodeProvider(new ExpandNodeProvider(0));
        addNodeProvider(new WarningNodeProvider(0));
        // The constructor's string reaches only ContactNodeProvider.
        addNodeProvider(new ContactNodeProvider(str));
    }

    @Override
    public final int getItemType(List<? extends BaseNode> list, int position) {
        Intrinsics.checkNotNullParameter(list, "data");
        BaseNode baseNode = (BaseNode) list.get(position);
        return baseNode instanceof TitleNode ? 1 : baseNode instanceof ItemExpandNode ? 2 : baseNode instanceof ItemContentNode ? 3 : -1;
    }
}
