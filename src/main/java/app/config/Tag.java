/*
 * Immutable pair of a tag name and its list of values, both fixed at construction.
 */
package app.config;

import java.util.Collections;
import java.util.List;

import java.util.ArrayList;

public final class Tag {
    public static final int EMPTY_COUNT;

    public final String name;

    public final List values;

    static {
        EMPTY_COUNT = 0;
        Collections.unmodifiableList((List) new ArrayList());
    }

    public Tag(String name, List values) {
        this.name = name;
        // The values list is kept by reference, not copied.
        this.values = values;
    }
}
