/*
 * Builds a payment dialog for moving from one pricing plan to another, keyed by a uuid string.
 */
package app.payment2;

import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentDialog;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;

public interface PaymentDialogFactory {
    IPaymentDialog createPaymentDialog(String uuid, IPricingPlan fromPlan, IPricingPlan toPlan);
}
