/*
 * Immutable holder grouping a title, a Frame layout, a child list and a Style, each set once by
 * the constructor and exposed as a public final field.
 */
package app.config;

import java.util.Collections;
import java.util.List;

import app.holder.ListFactory2;

public final class Block {
    public static final int EMPTY_COUNT;

    public final String title;

    public final Frame layout;

    public final List children;

    public final Style style;

    static {
        EMPTY_COUNT = 0;
        Collections.unmodifiableList((List) new ListFactory2(6).list);
    }

    public Block(Style style, List children, Frame layout, String title) {
        this.style = style;
        // The list is stored by reference, so changes made through the caller's list show here.
        this.children = children;
        this.layout = layout;
        this.title = title;
    }
}
