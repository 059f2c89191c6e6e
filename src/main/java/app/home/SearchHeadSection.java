/*
 * Wraps a search result category as a header row for a sectioned list adapter. Equality and
 * hashing are delegated to the wrapped object.
 */
package app.home;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.lannonex.gzfc.data.model.TypeObj;

public final class SearchHeadSection implements SectionEntity {

    public final TypeObj obj;

    public SearchHeadSection(TypeObj typeObj) {
        this.obj = typeObj;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof SearchHeadSection)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.obj, ((SearchHeadSection) obj2).obj);
    }

    @Override
    public final int getItemType() {
        return SectionEntity.super.getItemType();
    }

    @Override
    public final int hashCode() {
        // Throws if obj is null, even though equals accepts a null obj.
        return this.obj.hashCode();
    }

    @Override
    public final boolean isHeader() {
        // Always true, so the adapter treats each instance as a section header.
        // SearchContentSection is the non-header counterpart.
        return true;
    }

    @Override
    public final String toString() {
        return "SearchHeadSection(obj=" + this.obj + ")";
    }
}
