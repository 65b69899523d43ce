/*
 * Maps status strings to constants and back. Each constant keeps its lowercase string, returned by
 * getValue, and Companion.fromValue does the reverse lookup.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public enum PackageStatus {
    Incomplete("incomplete"),
    IncompleteExpired("incomplete_expired"),
    Trialing("trialing"),
    Active("active"),
    PastDue("past_due"),
    Canceled("canceled"),
    Cancelled("cancelled"),
    CancelAtPeriodEnd("cancel_at_period_end"),
    Unpaid("unpaid");

    public static final PackageStatus.Companion Companion = new PackageStatus.Companion(null);
    private final String value;

    private PackageStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Comparison is exact and case-sensitive through Intrinsics.areEqual, so "Active" finds
         * nothing; any miss, null included, returns null. "canceled" and "cancelled" each have
         * their own constant and resolve separately.
         */
        public final PackageStatus fromValue(String value) {
            for (PackageStatus it : PackageStatus.values()) {
                if (Intrinsics.areEqual(it.getValue(), value)) {
                    return it;
                }
            }

            return null;
        }
    }
}
