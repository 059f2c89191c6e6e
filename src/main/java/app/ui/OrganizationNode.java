/*
 * Tree branch node for an organisation, built collapsed. The one-argument constructor derives
 * children from the organisation's subdata, keeping only entries flagged new and wrapping each in
 * a childless EmptyOrganizationNode. The two-argument constructor takes ready-made children
 * instead.
 */
package app.ui;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.lannonex.gzfc.data.model.Organization;

import java.util.ArrayList;
import java.util.List;

/**
 * Branch node
 */
public final class OrganizationNode extends BaseExpandNode {

    public final Organization org;
    public final ArrayList children;

    @Override
    public List getChildNode() {
        return this.children;
    }

    public OrganizationNode(Organization it) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "org");
        this.org = it;

        // Each subdata entry is cast to Organization, so the list must hold only organisations.
        Iterable subdata = it.getSubdata();
        ArrayList filtered = new ArrayList();
        for (Object element : subdata) {
            Organization item = (Organization)element;
            // Order is kept: 5 sub-organisations of which 3 are new give 3 child nodes in their
            // original order.
            if(item.isNew()) {
                filtered.add(element);
            }
        }
        ArrayList subNodes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object element : filtered) {
            EmptyOrganizationNode subNode = new EmptyOrganizationNode((Organization)element);
            subNodes.add(subNode);
        }

        this.children = new ArrayList();
        this.children.addAll(subNodes);
        setExpanded(false);
    }

    public OrganizationNode(Organization org, List children) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(org, "org");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(children, "children");
        this.org = org;
        // The given children are copied into a new list, so later adds or removes on the caller's
        // list do not change this node.
        this.children = new ArrayList();
        this.children.addAll(children);
        setExpanded(false);
    }





}
