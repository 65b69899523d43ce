/*
 * Pairs each point category with its lowercase string from getValue. The Companion has no members,
 * so unlike PointStatus there is no lookup from string back to constant.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PointCategory {
    Delivery("delivery"),
    Collection("collection"),
    Premium("premium");

    public static final PointCategory.Companion Companion = new PointCategory.Companion(null);
    private final String value;

    private PointCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
