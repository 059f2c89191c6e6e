/*
 * Tree node for an organisation shown with no children beneath it, built collapsed.
 */
package app.ui;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.lannonex.gzfc.data.model.Organization;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaf node
 */
public final class EmptyOrganizationNode extends BaseExpandNode {

    public final Organization org;
    public final ArrayList children;

    @Override
    public List getChildNode() {
        return this.children;
    }


    public EmptyOrganizationNode(Organization it) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "org");
        this.org = it;
        this.children = new ArrayList();
        // Copying an empty list leaves children empty but non-null, so getChildNode returns an
        // empty mutable list rather than null.
        List subList = kotlin.collections.CollectionsKt.emptyList();
        this.children.addAll(subList);
        // Starts collapsed, so the node first appears closed in the tree.
        setExpanded(false);
    }

}
