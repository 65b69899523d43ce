/*
 * Pairs the two point states with their lowercase strings, and Companion.fromValue maps a string
 * back to a constant.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum PointStatus {
    Open("open"),
    Done("done");

    public static final PointStatus.Companion Companion = new PointStatus.Companion(null);
    private final String value;

    private PointStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Matching ignores case: "DONE" yields Done, while null or any unknown string yields null.
         */
        public final PointStatus fromValue(String value) {
            for (PointStatus status : PointStatus.values()) {
                if (StringsKt.equals(status.getValue(), value, true)) {
                    return status;
                }
            }

            return null;
        }
    }
}
