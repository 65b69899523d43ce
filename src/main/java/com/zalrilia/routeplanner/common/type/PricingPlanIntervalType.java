/*
 * Billing interval units, each paired with its lowercase string from getValue. The empty Companion
 * offers no lookup from string to constant.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PricingPlanIntervalType {
    Year("year"),
    Month("month"),
    Week("week"),
    Day("day");

    public static final PricingPlanIntervalType.Companion Companion = new PricingPlanIntervalType.Companion(null);
    private final String value;

    private PricingPlanIntervalType(String value) {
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
