/*
 * Read view of a subscription package, whose state is a PackageStatus. DefaultImpls holds static
 * bodies for isCancelable and isPaymentFailed that take the package as an explicit argument and
 * derive both flags from getStatus alone.
 */
package com.zalrilia.routeplanner.data.entity.presentation.payment;

import com.zalrilia.routeplanner.common.type.PackageStatus;
import com.zalrilia.routeplanner.common.type.PricingPlanType;

import kotlin.jvm.internal.Intrinsics;

/**
 * An interface representing the user subscription package
 */
public interface IPaymentPackage {
    String get_id();

    String getId();

    String getName();

    String getPrice();

    String getCreatedAt();

    String getUpdatedAt();

    String getExpiresAt();

    PackageStatus getStatus();

    boolean isExpired();

    PricingPlanType getType();

    boolean isPaymentFailed();

    boolean isCancelable();

    final class DefaultImpls {
        public static boolean isCancelable(IPaymentPackage ipp) {
            Intrinsics.checkNotNullParameter(ipp, "this");
            PackageStatus status = ipp.getStatus();

            // True for CancelAtPeriodEnd, Trialing, Canceled and Cancelled, each checked as its
            // own constant. Any other status, including null, gives false.
            return status == PackageStatus.CancelAtPeriodEnd || status == PackageStatus.Trialing || status == PackageStatus.Canceled || status == PackageStatus.Cancelled;
        }

        public static boolean isPaymentFailed(IPaymentPackage ipp) {
            Intrinsics.checkNotNullParameter(ipp, "this");
            PackageStatus status = ipp.getStatus();

            // True for PastDue, Unpaid, Incomplete and IncompleteExpired. These four share no
            // status with the cancelable set, so no status makes both flags true.
            return status == PackageStatus.PastDue
                    || status == PackageStatus.Unpaid
                    || status == PackageStatus.Incomplete
                    || status == PackageStatus.IncompleteExpired;
        }
    }
}
