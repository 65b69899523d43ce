/*
 * Parcelable subscription plan described by a PricingPlanType, a billing period and flags for
 * availability and expiry. DefaultImpls holds static bodies for the derived checks: type tests,
 * period tests and eleven transition tests that compare the current plan with a selected one. Each
 * transition test calls back through the interface, so an implementation that overrides isPro or
 * isMonthlyPackage also changes every transition result. Since type and period each match one
 * constant, at most one transition test is true for any pair; a pair with the same tier and
 * period, or one involving a Trial plan, makes all of them false.
 */
package com.zalrilia.routeplanner.data.entity.presentation.pricing_plan;

import android.os.Parcelable;

import com.zalrilia.routeplanner.common.type.PackageStatus;
import com.zalrilia.routeplanner.common.type.PricingPlanIntervalType;
import com.zalrilia.routeplanner.common.type.PricingPlanType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An interface representing the subscription pricing plan
 */
public interface IPricingPlan extends Parcelable {
    String get_id();

    String getId();

    String getName();

    String getPriceWithoutVAT();

    PricingPlanIntervalType getPeriod();

    boolean isAvailable();

    String getExpiredAt();

    boolean isExpired();

    PricingPlanType getType();

    PackageStatus getStatus();

    Double getUnitAmountDecimal();

    List<String> getAdvantages();

    boolean isCurrent();

    boolean isTrial();

    boolean isTrialExpired();

    boolean isBasic();

    boolean isPro();

    boolean isAnnualPackage();

    boolean isMonthlyPackage();

    boolean isProMonthlyToProAnnual(IPricingPlan selected);

    boolean isProMonthlyToBasicMonthly(IPricingPlan selected);

    boolean isProMonthlyToBasicAnnual(IPricingPlan selected);

    boolean isProAnnualToProMonthly(IPricingPlan selected);

    boolean isProAnnualToBasicAnnual(IPricingPlan selected);

    boolean isProAnnualToBasicMonthly(IPricingPlan selected);

    boolean isBasicMonthlyToProMonthly(IPricingPlan selected);

    boolean isBasicMonthlyToProAnnual(IPricingPlan selected);

    boolean isBasicMonthlyToBasicAnnual(IPricingPlan selected);

    boolean isBasicAnnualToProMonthly(IPricingPlan selected);

    boolean isBasicAnnualToBasicMonthly(IPricingPlan selected);

    final class DefaultImpls {
        public static boolean isTrialExpired(IPricingPlan ipp) {
            Intrinsics.checkNotNullParameter(ipp, "this");

            // All three conditions must hold at once: the plan is not available, it is expired and
            // its type is Trial. A Trial plan that is still available is not trial-expired. The &&
            // chain stops at the first false, so isExpired is called only for plans that are not
            // available.
            return !ipp.isAvailable()
                    && ipp.isExpired()
                    && ipp.getType() == PricingPlanType.Trial;
        }

        public static boolean isTrial(IPricingPlan plan) {
            Intrinsics.checkNotNullParameter(plan, "this");

            // The comparison checks identity against the enum constant, so a null type gives false
            // instead of throwing.
            return plan.getType() == PricingPlanType.Trial;
        }

        public static boolean isBasic(IPricingPlan plan) {
            Intrinsics.checkNotNullParameter(plan, "this");

            return plan.getType() == PricingPlanType.Basic;
        }

        public static boolean isPro(IPricingPlan plan) {
            Intrinsics.checkNotNullParameter(plan, "this");

            return plan.getType() == PricingPlanType.Pro;
        }

        public static boolean isAnnualPackage(IPricingPlan plan) {
            Intrinsics.checkNotNullParameter(plan, "this");

            // Year means annual. With a null period, or any other interval, both this test and
            // isMonthlyPackage give false, so a plan can be neither annual nor monthly.
            return plan.getPeriod() == PricingPlanIntervalType.Year;
        }

        public static boolean isMonthlyPackage(IPricingPlan plan) {
            Intrinsics.checkNotNullParameter(plan, "this");

            return plan.getPeriod() == PricingPlanIntervalType.Month;
        }

        public static boolean isProMonthlyToProAnnual(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            // The selected plan is also checked, and "selected" is the name passed to
            // Intrinsics.checkNotNullParameter if it is null.
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // For example, a current Pro plan on Month with a selected Pro plan on Year gives
            // true. The reversed pair gives false, because the current plan is the one tested for
            // the starting tier and period.
            return plan.isPro()
                    && plan.isMonthlyPackage()
                    && ippEntity.isPro()
                    && ippEntity.isAnnualPackage();
        }

        public static boolean isProMonthlyToBasicMonthly(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The tier drops from Pro to Basic while both plans stay monthly.
            return plan.isPro()
                    && plan.isMonthlyPackage()
                    && ippEntity.isBasic()
                    && ippEntity.isMonthlyPackage();
        }

        public static boolean isProMonthlyToBasicAnnual(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // Both tier and period change: the current plan is Pro and monthly, and the selected
            // plan is Basic and annual.
            return plan.isPro()
                    && plan.isMonthlyPackage()
                    && ippEntity.isBasic()
                    && ippEntity.isAnnualPackage();
        }

        public static boolean isProAnnualToProMonthly(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The reverse of isProMonthlyToProAnnual: the tier stays Pro and the period moves from
            // Year to Month.
            return plan.isPro()
                    && plan.isAnnualPackage()
                    && ippEntity.isPro()
                    && ippEntity.isMonthlyPackage();
        }

        public static boolean isProAnnualToBasicAnnual(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The tier drops from Pro to Basic while both plans stay annual.
            return plan.isPro()
                    && plan.isAnnualPackage()
                    && ippEntity.isBasic()
                    && ippEntity.isAnnualPackage();
        }

        public static boolean isProAnnualToBasicMonthly(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The current plan is Pro and annual, and the selected plan is Basic and monthly. A
            // Basic annual selection gives false here and true in isProAnnualToBasicAnnual.
            return plan.isPro()
                    && plan.isAnnualPackage()
                    && ippEntity.isBasic()
                    && ippEntity.isMonthlyPackage();
        }

        public static boolean isBasicMonthlyToProMonthly(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The tier rises from Basic to Pro while both plans stay monthly.
            return plan.isBasic()
                    && plan.isMonthlyPackage()
                    && ippEntity.isPro()
                    && ippEntity.isMonthlyPackage();
        }

        public static boolean isBasicMonthlyToProAnnual(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // Both tier and period change: the current plan is Basic and monthly, and the selected
            // plan is Pro and annual.
            return plan.isBasic()
                    && plan.isMonthlyPackage()
                    && ippEntity.isPro()
                    && ippEntity.isAnnualPackage();
        }

        public static boolean isBasicMonthlyToBasicAnnual(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The tier stays Basic and the period moves from Month to Year;
            // isBasicAnnualToBasicMonthly is the reverse.
            return plan.isBasic()
                    && plan.isMonthlyPackage()
                    && ippEntity.isBasic()
                    && ippEntity.isAnnualPackage();
        }

        public static boolean isBasicAnnualToProMonthly(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The current plan is Basic and annual, and the selected plan is Pro and monthly, so
            // the tier rises while the period shortens.
            return plan.isBasic()
                    && plan.isAnnualPackage()
                    && ippEntity.isPro()
                    && ippEntity.isMonthlyPackage();
        }

        public static boolean isBasicAnnualToBasicMonthly(IPricingPlan plan, IPricingPlan ippEntity) {
            Intrinsics.checkNotNullParameter(plan, "this");
            Intrinsics.checkNotNullParameter(ippEntity, "selected");

            // The tier stays Basic and the period moves from Year to Month.
            return plan.isBasic()
                    && plan.isAnnualPackage()
                    && ippEntity.isBasic()
                    && ippEntity.isMonthlyPackage();
        }
    }
}
