/*
 * Declares the payment calls: fetching the pricing plans as a paginated list, subscribing with a
 * request that yields a payment intent, and cancelling the current subscription. Each result comes
 * wrapped in a Resource.
 */
package app.payment4;

import app.data.resource.Resource;

import com.zalrilia.routeplanner.data.entity.network.request.payment.SubscriptionRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentIntent;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;

import kotlin.coroutines.Continuation;

// Suspend functions in compiled form: each takes the caller's continuation as its last parameter.
public interface PaymentApi {

    Object getPricingPlans(Continuation<? super Resource<IPaginationList<IPricingPlan>>> continuation);

    Object subscribe(SubscriptionRequest input, Continuation<? super Resource<IPaymentIntent>> continuation);

    /**
     * Cancelling carries no payload, so only the Resource's own state reports the outcome.
     */
    Object cancelSubscription(Continuation<? super Resource<Void>> continuation);
}
