/*
 * A parent tree node with a title and an optional list of child nodes. ExpandNodeProvider variant
 * 0 uses it for title rows, and WarningNodeAdapter gives it view type 1.
 */
package app.warning2;

import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TitleNode extends BaseNode {
    public final String title;
    public final List<BaseNode> children;

    public TitleNode(String title, List<? extends BaseNode> children) {
        this.title = title;
        // The list is stored as passed, unchecked and uncopied, so later changes made by its owner
        // show through this node.
        this.children = (List<BaseNode>) children;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleNode)) {
            return false;
        }
        TitleNode other = (TitleNode) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final List<BaseNode> getChildNode() {
        // Returns a fresh mutable copy, so callers can edit it without altering the stored list; a
        // null list gives null, meaning no children.
        return this.children == null ? null : CollectionsKt.toMutableList(this.children);
    }

    @Override
    public final int hashCode() {
        int i = this.title.hashCode() * 31;
        List<BaseNode> children = this.children;
        return i + (children == null ? 0 : children.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemCell1(title=" + this.title + ", itemCell2=" + this.children + ")";
    }
}
