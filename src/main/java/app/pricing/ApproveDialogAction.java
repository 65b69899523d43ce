/*
 * Runs when a payment dialog on the pricing plans screen is approved, acting on the dialog's
 * approve navigation. For payment processing it posts the dialog's selected plan to the pricing
 * view model's plan selection. For contact-us it sets the home view model's counter to the contact
 * menu item id. It takes no arguments and returns Unit as a Kotlin function.
 */
package app.pricing;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.PricingPlanDialogNavigationType;
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentDialog;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment;

import home.HomeViewModel;

public final class ApproveDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final IPaymentDialog dialog;
    public final PricingPlansFragment fragment;

    public ApproveDialogAction(IPaymentDialog dialog, PricingPlansFragment fragment) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        PricingPlanDialogNavigationType onApproveNavigation = dialog.getOnApproveNavigation();
        // Switching on a null navigation type throws NullPointerException; any other constant
        // falls to default and does nothing.
        switch (onApproveNavigation) {
            case ProcessPayment: {
                PricingPlansViewModel pricingViewModel = fragment.getPricingViewModel();
                IPricingPlan selectedPlan = dialog.getSelectedPlan();
                pricingViewModel.mutablePlanSelection.setValue(selectedPlan);
                break;
            }
            case ContactUs:
                ((HomeViewModel) fragment.planViewModel.getValue()).mutableCount.setValue(
                        com.zalrilia.routeplanner.R.id.menuContactUs
                );
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
