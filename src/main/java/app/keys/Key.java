package app.keys;

/**
 * A cache key: implementations define equals and hashCode so that equal keys find the same entry.
 */
public interface Key {
}
