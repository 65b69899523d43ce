/*
 * Pairs each point role on a route with its lowercase string. Companion.fromValue, also reachable
 * through fromTypeName, maps a string back to a constant or null.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum PointType {
    Start("start"),
    End("end"),
    UserLocation("user_location"),
    Intermediate("intermediate");

    public static final PointType.Companion Companion = new PointType.Companion(null);
    private final String value;

    private PointType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** The type with this server value (Companion.fromValue); null when none matches. */
    public static PointType fromTypeName(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Matching ignores case, so "USER_LOCATION" gives UserLocation. The underscore is
         * required, though: "userlocation" matches nothing and returns null.
         */
        public final PointType fromValue(String value) {
            for (PointType type : PointType.values()) {
                if (StringsKt.equals(type.getValue(), value, true)) {
                    return type;
                }
            }

            return null;
        }
    }
}
