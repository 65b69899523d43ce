/*
 * Retrofit endpoints for Stripe prices and subscriptions; the leading slash makes each path
 * resolve from the base URL's host root.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.zalrilia.routeplanner.data.entity.network.request.payment.SubscriptionRequest;
import com.zalrilia.routeplanner.data.entity.network.response.PaginationListResponseModel;
import com.zalrilia.routeplanner.data.entity.network.response.payment.PaymentIntentResponse;
import com.zalrilia.routeplanner.data.entity.network.response.payment.PriceResponse;

public interface PaymentApi {

    /**
     * Returns prices in a paginated wrapper, though no paging query is sent.
     */
    @GET("/api/payment/stripe/prices")
    retrofit2.Call<PaginationListResponseModel<PriceResponse>> getPrices();

    @POST("/api/payment/stripe/subscriptions")
    retrofit2.Call<PaymentIntentResponse> createSubscription(@Body SubscriptionRequest subscriptionRequest);

    /**
     * Cancels with a DELETE that carries no body and no subscription id.
     */
    @DELETE("/api/payment/stripe/subscriptions")
    retrofit2.Call<Void> cancelSubscription();
}
