/*
 * Wraps one search result object as a non-header row for a sectioned list adapter. Equality and
 * hashing are delegated to the wrapped object.
 */
package app.home;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.lannonex.gzfc.data.model.TypeObjData;

public final class SearchContentSection implements SectionEntity {

    public final TypeObjData objData;

    public SearchContentSection(TypeObjData objData) {
        this.objData = objData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchContentSection)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.objData, ((SearchContentSection) obj).objData);
    }

    @Override
    public final int getItemType() {
        // Keeps the interface's default item type rather than defining its own.
        return SectionEntity.super.getItemType();
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on objData directly, so a null objData throws here, while equals accepts
        // it.
        return this.objData.hashCode();
    }

    @Override
    public final boolean isHeader() {
        // Always false, marking every instance as a content row under a header.
        return false;
    }

    @Override
    public final String toString() {
        return "SearchContentSection(objData=" + this.objData + ")";
    }
}
