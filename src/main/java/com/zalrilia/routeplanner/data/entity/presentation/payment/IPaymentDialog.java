/*
 * Parcelable content for a pricing-plan dialog: a title, a message, two button labels, the
 * selected plan and the navigation type that getOnApproveNavigation returns.
 */
package com.zalrilia.routeplanner.data.entity.presentation.payment;

import android.os.Parcelable;

import com.zalrilia.routeplanner.common.type.PricingPlanDialogNavigationType;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;

public interface IPaymentDialog extends Parcelable {
    String getTitle();

    String getMessage();

    String getPositiveBtn();

    String getNegativeBtn();

    IPricingPlan getSelectedPlan();

    PricingPlanDialogNavigationType getOnApproveNavigation();
}
