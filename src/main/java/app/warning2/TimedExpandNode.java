package app.warning2;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import hashing.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Collapsible row whose one child is an ItemLeafNode with the same item and content. Unlike
 * ItemExpandNode, time must be non-null. It starts collapsed.
 */
public final class TimedExpandNode extends BaseExpandNode {
    public final Object item;
    public final String title;
    public final String time;
    public final String content;
    public final ItemLeafNode childNode;

    public TimedExpandNode(Object item, String title, String time, String content) {
        ItemLeafNode itemLeafNode = new ItemLeafNode(item, content);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(content, "content");
        this.item = item;
        this.title = title;
        this.time = time;
        this.content = content;
        this.childNode = itemLeafNode;
        setExpanded(false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimedExpandNode)) {
            return false;
        }
        TimedExpandNode other = (TimedExpandNode) o;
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
        if (!Intrinsics.areEqual(this.childNode, other.childNode)) {
            return false;
        }
        return true;
    }

    @Override
    public final List getChildNode() {
        // Wraps the single child in a new list on each call.
        return CollectionsKt.mutableListOf(new BaseNode[]{this.childNode});
    }

    @Override
    public final int hashCode() {
        // item may be null, as the constructor accepts null.
        int i = (this.item == null ? 0 : this.item.hashCode()) * 31;
        int titleHash = StringBuilders.hashStep(this.title, i, 31);
        int timeHash = StringBuilders.hashStep(this.time, titleHash, 31);
        int contentHash = StringBuilders.hashStep(this.content, timeHash, 31);
        return this.childNode.hashCode() + contentHash;
    }

    @Override
    public final String toString() {
        return "Node2(warn=" + this.item + ", title=" + this.title + ", time=" + this.time + ", content=" + this.content + ", node3=" + this.childNode + ")";
    }
}
