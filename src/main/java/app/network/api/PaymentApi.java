package app.network.api;

import bq.a_2;
import bq.b_2;
import bq.f_2;
import bq.o_2;

import com.zalrilia.routeplanner.data.entity.network.request.payment.SubscriptionRequest;
import com.zalrilia.routeplanner.data.entity.network.response.PaginationListResponseModel;
import com.zalrilia.routeplanner.data.entity.network.response.payment.PaymentIntentResponse;
import com.zalrilia.routeplanner.data.entity.network.response.payment.PriceResponse;

/**
 * Subscription endpoints; creating and cancelling share one path.
 */
public interface PaymentApi {

    /**
     * Takes no parameters and returns a paged list of prices.
     */
    @f_2("/api/payment/stripe/prices")
    zp.b_2<PaginationListResponseModel<PriceResponse>> getPrices();

    /**
     * The response is a payment intent.
     */
    @o_2("/api/payment/stripe/subscriptions")
    zp.b_2<PaymentIntentResponse> createSubscription(@a_2 SubscriptionRequest subscriptionRequest);

    /**
     * Cancels on the same path as creation and sends no body.
     */
    @b_2("/api/payment/stripe/subscriptions")
    zp.b_2<Void> cancelSubscription();
}
