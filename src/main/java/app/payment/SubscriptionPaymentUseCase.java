/*
 * Use case that starts a subscription payment: the caller sets pricingPlanId, then execution wraps
 * it in a SubscriptionRequest and returns the PaymentApi's payment-intent Resource.
 */
package app.payment;

import app.payment4.PaymentApi;
import app.data.resource.Resource;
import media2.MediaBase;

import com.zalrilia.routeplanner.data.entity.network.request.payment.SubscriptionRequest;
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentIntent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPaymentUseCase extends MediaBase<IPaymentIntent> {
    public final PaymentApi paymentRepository;
    /**
     * Must be assigned before each run; it is read at execution time, so setting "p1" sends
     * SubscriptionRequest("p1").
     */
    public String pricingPlanId;

    public SubscriptionPaymentUseCase(PaymentApi paymentApi) {
        Intrinsics.checkNotNullParameter(paymentApi, "paymentRepository");
        this.paymentRepository = paymentApi;
    }

    @Override
    public Object doExecute(Continuation<? super Resource<IPaymentIntent>> continuation) {
        String str = this.pricingPlanId;
        // A missing plan id fails the run with an uninitialized-property exception instead of
        // sending a request.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prisingPlanId");
            throw null;
        }
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest(str);
        return this.paymentRepository.subscribe(subscriptionRequest, continuation);
    }
}
