// Stand-in for the Stripe Android SDK's com.stripe.android.payments.paymentlauncher.PaymentLauncher (billing service,
// not served here). It answers unpaid: every confirm ends Failed, unless a test's own call to setTestOutcome has set
// another outcome. The result reaches the callback on the main thread after confirm returns, as a launched
// activity's result would.
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.exception.APIConnectionException;
import com.stripe.android.model.ConfirmPaymentIntentParams;

public final class PaymentLauncher {
    private static PaymentResult testOutcome;

    private final PaymentResultCallback callback;

    private PaymentLauncher(PaymentResultCallback callback) {
        this.callback = callback;
    }

    public static PaymentLauncher create(Fragment fragment, String publishableKey, String stripeAccountId, PaymentResultCallback callback) {
        return new PaymentLauncher(callback);
    }

    public void confirm(ConfirmPaymentIntentParams params) {
        PaymentResult result = outcome();
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentResult(result));
    }

    /** What a payment ends with here: Failed (nothing charged) unless a test has set another outcome. */
    public static PaymentResult outcome() {
        PaymentResult outcome = testOutcome;
        if (outcome != null) {
            return outcome;
        }
        return new PaymentResult.Failed(new APIConnectionException("The payment service is not available: nothing was charged.", null));
    }

    /** Test hook, for tests only: the outcome of the next confirms (null returns to unpaid). */
    public static void setTestOutcome(PaymentResult outcome) {
        testOutcome = outcome;
    }

    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }
}
