/*
 * Pairs the two sort directions with the lowercase strings "asc" and "desc", which getValue
 * returns.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The enumeration of sort values
 */
public enum SortValue {
    ASC("asc"),
    DESC("desc");

    /**
     * The nested Companion has no members, so this shared instance adds no behavior. Its
     * constructor ignores its marker argument, which is why null is passed.
     */
    public static final Companion Companion = new Companion(null);

    private final String value;

    SortValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Companion object
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
