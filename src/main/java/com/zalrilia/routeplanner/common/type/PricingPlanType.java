/*
 * Plan tiers, each paired with its lowercase string from getValue. Companion.fromValue maps a
 * string back to the matching tier.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public enum PricingPlanType {
    Trial("trial"),
    Basic("basic"),
    Pro("pro");

    public static final PricingPlanType.Companion Companion = new PricingPlanType.Companion(null);
    private final String value;

    private PricingPlanType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Exact, case-sensitive match: "pro" gives Pro, while "Pro" or null gives null.
         */
        public final PricingPlanType fromValue(String value) {
            for (PricingPlanType it : PricingPlanType.values()) {
                if (Intrinsics.areEqual(it.getValue(), value)) {
                    return it;
                }
            }

            return null;
        }
    }
}
