/*
 * Fixed set of four knowledge categories, each pairing a numeric type code from 1 to 4 with a
 * display label.
 */
package com.lannonex.gzfc.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KnowledgeType {

    Base(1, "基础知识"),
    Precaution(2, "防范知识"),
    SelfRescue(3, "自救知识"),
    Law(4, "法律政策");

    /**
     * Built once from values(), so getEntries returns the constants in declaration order: Base,
     * Precaution, SelfRescue, Law.
     */
    private static final EnumEntries<KnowledgeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    KnowledgeType(int type, String typeString) {
        this.type = type;
        this.typeString = typeString;
    }

    public static EnumEntries<KnowledgeType> getEntries() {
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
