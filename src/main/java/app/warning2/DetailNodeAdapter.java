/*
 * Renders a warning tree by registering three node providers and typing each node by its class:
 * TypedParentNode as 1, TimedExpandNode as 2, ItemLeafNode as 3, and any other class as -1.
 */
package app.warning2;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.jvm.internal.Intrinsics;
import app.ui.TreeNodeProvider;

import java.util.List;

public final class DetailNodeAdapter extends BaseNodeAdapter {
    public DetailNodeAdapter() {
        super();
        addNodeProvider(new TreeNodeProvider());
        addNodeProvider(new WarningNodeProvider(1));
        // ExpandNodeProvider(1) reports view type 3, so it draws the ItemLeafNode rows.
        addNodeProvider(new ExpandNodeProvider(1));
    }

    @Override
    public final int getItemType(List<? extends BaseNode> list, int position) {
        Intrinsics.checkNotNullParameter(list, "data");
        BaseNode baseNode = (BaseNode) list.get(position);
        return baseNode instanceof TypedParentNode ? 1 : baseNode instanceof TimedExpandNode ? 2 : baseNode instanceof ItemLeafNode ? 3 : -1;
    }
}
