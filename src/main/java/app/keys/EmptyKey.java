/*
 * Stateless key: every EmptyKey equals every other, and all return the class's hash code.
 */
package app.keys;

public final class EmptyKey implements Key {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyKey;
    }

    @Override
    public final int hashCode() {
        return EmptyKey.class.hashCode();
    }
}
