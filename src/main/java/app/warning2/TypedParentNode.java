/*
 * A parent tree node labelled with a type string and an optional list of children;
 * DetailNodeAdapter gives it view type 1.
 */
package app.warning2;

import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TypedParentNode extends BaseNode {
    public final String type;
    public final List<BaseNode> children;

    public TypedParentNode(String type, List<? extends BaseNode> children) {
        this.type = type;
        // The list is stored as passed, without a copy; equality compares its contents, so two
        // nodes with equal lists are equal.
        this.children = (List<BaseNode>) children;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypedParentNode)) {
            return false;
        }
        TypedParentNode other = (TypedParentNode) o;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final List getChildNode() {
        // Copies the list on each call, so callers that edit the result leave this node unchanged;
        // null children give null.
        return this.children == null ? null : CollectionsKt.toMutableList(this.children);
    }

    @Override
    public final int hashCode() {
        int i = this.type.hashCode() * 31;
        List<BaseNode> children = this.children;
        // A null list adds 0 to 31 times the type hash.
        return i + (children == null ? 0 : children.hashCode());
    }

    @Override
    public final String toString() {
        return "Node1(motype=" + this.type + ", node2s=" + this.children + ")";
    }
}
