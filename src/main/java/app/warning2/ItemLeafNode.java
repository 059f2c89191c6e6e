/*
 * A childless tree leaf holding an optional item, drawn by ExpandNodeProvider as an indented
 * content row, with equality by item and content.
 */
package app.warning2;

import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemLeafNode extends BaseNode {
    public final Object item;
    public final String content;

    /**
     * content is required and item may be null; TimedExpandNode builds one of these as its only
     * child.
     */
    public ItemLeafNode(Object item, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.item = item;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemLeafNode)) {
            return false;
        }
        ItemLeafNode other = (ItemLeafNode) o;
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final List getChildNode() {
        // Returning null marks a leaf with no children.
        return null;
    }

    @Override
    public final int hashCode() {
        // item may be null, as the constructor accepts null.
        int i = (this.item == null ? 0 : this.item.hashCode()) * 31;
        // For an item hash of 5 and content "a" the result is 5*31 + 97 = 252.
        return this.content.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Node3(warn=" + this.item + ", content=" + this.content + ")";
    }
}
