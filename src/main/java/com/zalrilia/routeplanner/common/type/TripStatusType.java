/*
 * Pairs the three trip outcomes with the lowercase strings that getValue returns, fixed at
 * construction.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The enumeration of trip status types
 */
public enum TripStatusType {
    Succeeded("succeeded"),
    Failed("failed"),
    None("none");

    /**
     * Companion declares no members, so this instance carries no behavior. Its constructor ignores
     * the marker argument, so null is passed.
     */
    public static final Companion Companion = new Companion(null);

    private final String value;

    TripStatusType(String value) {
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
