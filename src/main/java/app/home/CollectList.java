/*
 * Holds the rain, reservoir and river lists together as one immutable value. Equality, hashing and
 * the text form are each built from all three fields in that order.
 */
package app.home;

import java.util.List;

public final class CollectList {

    public final List rainList;

    public final List rsvrList;

    public final List riverList;

    /**
     * Stores the given lists by reference without checks. Any of them may be null, and equals,
     * hashCode and toString each handle a null field.
     */
    public CollectList(List list, List list2, List list3) {
        this.rainList = list;
        this.rsvrList = list2;
        this.riverList = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectList)) {
            return false;
        }
        CollectList collectList = (CollectList) obj;
        // The comparison is null-safe per field, so two instances whose matching lists are both
        // null still count as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rainList, collectList.rainList) && kotlin.jvm.internal.Intrinsics.areEqual(this.rsvrList, collectList.rsvrList) && kotlin.jvm.internal.Intrinsics.areEqual(this.riverList, collectList.riverList);
    }

    @Override
    public final int hashCode() {
        List list = this.rainList;
        // Folds the three list hashes as (h1 * 31 + h2) * 31 + h3, with a null list counting as 0.
        // For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.rsvrList;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.riverList;
        return hashCode2 + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CollectList(rainList=");
        sb2.append(this.rainList);
        sb2.append(", rsvrList=");
        sb2.append(this.rsvrList);
        sb2.append(", riverList=");
        sb2.append(this.riverList);
        sb2.append(")");
        return sb2.toString();
    }
}
