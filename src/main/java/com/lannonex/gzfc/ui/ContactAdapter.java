/*
 * Tree adapter for a contact list that mixes organization nodes, empty-organization nodes and
 * contact nodes. getItemType maps each node class to type 0, 1 or 2. The constructor registers
 * three node providers: two TreeNodeProviders sharing the view model, and one ContactNodeProvider.
 */
package com.lannonex.gzfc.ui;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import app.ui.ContactViewModel;
import app.ui.ContactNode;
import app.ui.ContactNodeProvider;
import app.ui.EmptyOrganizationNode;
import app.ui.OrganizationNode;
import app.ui.TreeNodeProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAdapter extends BaseNodeAdapter {
    public ContactNode contactNode;

    public ContactAdapter(ContactViewModel userViewModel, List list, boolean contactFlag) {
        // The incoming list is copied into a mutable list that the node adapter can edit as nodes
        // expand or collapse. A null list starts the adapter empty.
        super(list != null ? CollectionsKt.toMutableList((Collection) list) : null);
        addNodeProvider(new TreeNodeProvider(userViewModel, 0));
        addNodeProvider(new TreeNodeProvider(userViewModel, 1));
        addNodeProvider(new ContactNodeProvider(contactFlag));
    }

    @Override
    public final int getItemType(List data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        BaseNode baseNode = (BaseNode)data.get(position);
        if (baseNode instanceof OrganizationNode) {
            return 0;
        }
        if (baseNode instanceof EmptyOrganizationNode) {
            return 1;
        }
        if (baseNode instanceof ContactNode) {
            return 2;
        }
        // Any other node class gets type -1.
        return -1;
    }
}
