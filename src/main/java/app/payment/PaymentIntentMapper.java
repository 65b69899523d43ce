/*
 * Turns a payment intent response into the UI object that the subscribe request returns. It
 * answers at once without suspending, so the continuation goes unused.
 */
package app.payment;

import app.util.function.AsyncFunction;

import com.zalrilia.routeplanner.data.entity.network.response.payment.PaymentIntentResponse;
import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentIntentUI;

import kotlin.coroutines.Continuation;

/**
 * Keeps the client secret to confirm and the amount in cents.
 */
public final class PaymentIntentMapper implements AsyncFunction {
    @Override
    public Object invoke(Object value, Continuation continuation) {
        PaymentIntentResponse response = (PaymentIntentResponse) value;
        // The amount is only widened to double, with no scaling here.
        return new PaymentIntentUI(response.getClientSecret(), (double) response.getAmount());
    }
}
