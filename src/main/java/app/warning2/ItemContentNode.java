/*
 * A childless tree node holding an optional item and required content text, with equality based on
 * the values of both fields.
 */
package app.warning2;

import com.chad.library.adapter.base.entity.node.BaseNode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemContentNode extends BaseNode {
    public final Object item;
    public final String content;

    /**
     * item may be null; a null content throws before any field is set.
     */
    public ItemContentNode(Object nullItem, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.item = nullItem;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemContentNode)) {
            return false;
        }
        ItemContentNode other = (ItemContentNode) o;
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
        return null;
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // The hash is 31 times the item hash, using 0 for a null item, plus the content hash; for
        // a null item and content "a" that gives 0 + 97 = 97.
        int i = (item == null ? 0 : item.hashCode()) * 31;
        return this.content.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ItemCell3(item=" + this.item + ", content=" + this.content + ")";
    }
}
