/*
 * Immutable wrapper holding one Content value, set by the constructor and exposed as a public
 * final field.
 */
package app.config;

import app.requestmanager.FragmentTreeNode;

public final class Frame {
    public static final int EMPTY_COUNT;

    public final Content content;

    static {
        EMPTY_COUNT = 0;
        new FragmentTreeNode(2);
    }

    public Frame(Content content) {
        this.content = content;
    }
}
