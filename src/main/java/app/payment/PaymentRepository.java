/*
 * Implements the payment interface by sending each PaymentApi call through the base class's
 * executeRequest, together with a mapper for its response. Pricing plans use PricingPlanMapper,
 * subscribing uses PaymentIntentMapper and cancelling uses the base class's voidMapper. Each
 * repository creates its two mappers once and reuses them on every request.
 */
package app.payment;

import app.data.repository.BaseRepositoryImpl;
import app.data.resource.Resource;
import app.network.api.PaymentApi;

import com.zalrilia.routeplanner.data.entity.network.request.payment.SubscriptionRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentIntent;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;

import kotlin.coroutines.Continuation;

/**
 * The Stripe prices and subscriptions on the server, behind the payment use cases.
 */
public final class PaymentRepository extends BaseRepositoryImpl implements app.payment4.PaymentApi {
    public final PaymentApi paymentService;
    public final PricingPlanMapper pricingPlanMapper = new PricingPlanMapper();
    public final PaymentIntentMapper paymentIntentMapper = new PaymentIntentMapper();

    public PaymentRepository(PaymentApi paymentService) {
        this.paymentService = paymentService;
    }

    @Override
    public Object getPricingPlans(Continuation<? super Resource<IPaginationList<IPricingPlan>>> continuation) {
        // The mapper reads the stored user's package and caches the plans in these prefs, so it
        // must receive them before the request runs.
        pricingPlanMapper.userPrefs = getApi();
        return executeRequest(paymentService.getPrices(), pricingPlanMapper, continuation);
    }

    @Override
    public Object subscribe(SubscriptionRequest input, Continuation<? super Resource<IPaymentIntent>> continuation) {
        return executeRequest(paymentService.createSubscription(input), paymentIntentMapper, continuation);
    }

    @Override
    public Object cancelSubscription(Continuation<? super Resource<Void>> continuation) {
        return executeRequest(paymentService.cancelSubscription(), voidMapper, continuation);
    }
}
