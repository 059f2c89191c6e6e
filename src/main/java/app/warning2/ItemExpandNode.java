/*
 * A collapsible tree node carrying an item with its title, time and content, whose single child is
 * an ItemContentNode built from the same item and content. It starts collapsed, and it compares
 * and hashes by all five fields.
 */
package app.warning2;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import hashing.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ItemExpandNode extends BaseExpandNode {
    public final Object item;
    public final String title;
    public final String time;
    public final String content;
    public final ItemContentNode mutableList;

    public ItemExpandNode(Object item, String title, String time, String content) {
        // The child is built before the checks below, so a null content is rejected by the child's
        // own constructor; title is then required, while time may stay null.
        ItemContentNode itemCell3 = new ItemContentNode(item, content);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.item = item;
        this.title = title;
        this.time = time;
        this.content = content;
        // mutableList holds one node, not a list; getChildNode wraps it.
        this.mutableList = itemCell3;
        setExpanded(false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemExpandNode)) {
            return false;
        }
        ItemExpandNode other = (ItemExpandNode) o;
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mutableList, other.mutableList)) {
            return false;
        }
        return true;
    }

    @Override
    public final List getChildNode() {
        // Returns a new one-element mutable list on each call, always holding the same child
        // instance, so edits to that list do not touch this node.
        return CollectionsKt.mutableListOf(new BaseNode[]{this.mutableList});
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int i = (item == null ? 0 : item.hashCode()) * 31;
        int titleHash = StringBuilders.hashStep(this.title, i, 31);
        String time = this.time;
        // A null time adds 0 before the running hash is multiplied by 31.
        int i1 = (titleHash + (time != null ? time.hashCode() : 0)) * 31;
        int contentHash = StringBuilders.hashStep(this.content, i1, 31);
        return this.mutableList.hashCode() + contentHash;
    }

    @Override
    public final String toString() {
        return "ItemCell2(item=" + this.item + ", title=" + this.title + ", time=" + this.time + ", content=" + this.content + ", itemCell3=" + this.mutableList + ")";
    }
}
