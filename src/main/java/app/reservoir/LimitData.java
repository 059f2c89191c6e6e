/*
 * Immutable pair of upper and lower limits, each a kotlin Pair, with value equality on both fields
 * and a readable toString such as LimitData(max=..., min=...).
 */
package app.reservoir;

import java.util.Objects;

import kotlin.Pair;

/**
 * 上下限数据
 * @property max Pair 最大值
 * @property min Pair 最小值
 */
public final class LimitData {

    public final Pair max;
    public final Pair min;

    public LimitData(final Pair max, final Pair min) {
        this.max = max;
        this.min = min;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LimitData)) {
            return false;
        }
        LimitData other = (LimitData) o;
        if (!Objects.equals(this.max, other.max)) {
            return false;
        }
        if (!Objects.equals(this.min, other.min)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times max's hash plus min's hash. For example, hashes 2 and 5 give 2*31+5
        // = 67, so swapping max and min usually changes the result.
        int result = max.hashCode() * 31;
        return min.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LimitData(max=" + max + ", min=" + min + ")";
    }
}
