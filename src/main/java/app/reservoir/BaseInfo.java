/*
 * Immutable pair of a label and an optional detail, compared, hashed and printed by value.
 */
package app.reservoir;

import kotlin.jvm.internal.Intrinsics;

public final class BaseInfo {
    public final String label;
    public final String detail;

    @Override
    public final String toString() {
        return "BaseInfo(label=" + this.label + ", detail=" + this.detail + ")";
    }

    @Override
    public final int hashCode() {
        // The label is hashed without a null check, so hashCode needs a non-null label. A null
        // detail adds 0: label "a" with null detail gives 97 * 31 = 3007.
        int result = this.label.hashCode();
        result = result * 31 + (this.detail == null ? 0 : this.detail.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BaseInfo)) {
            return false;
        } else {
            BaseInfo that = (BaseInfo) other;
            // Intrinsics.areEqual is null-safe, so two null details count as equal.
            if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.detail, that.detail);
            }
        }
    }

    public BaseInfo(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
