package com.lannonex.gzfc.data.model;

import j8.a_2;

/**
 * Four knowledge categories. type is the numeric code, 1 to 4 in declaration order, and typeString
 * is the Chinese label.
 */
public enum KnowledgeType {

    Base(1, "基础知识"),
    Precaution(2, "防范知识"),
    SelfRescue(3, "自救知识"),
    Law(4, "法律政策");

    private static final wc.a_2 $ENTRIES = a_2.F(values());

    KnowledgeType(int type, String typeString) {
        this.type = type;
        this.typeString = typeString;
    }

    public static wc.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return type;
    }

    public final String getTypeString() {
        return typeString;
    }

    private final int type;

    private final String typeString;
}
