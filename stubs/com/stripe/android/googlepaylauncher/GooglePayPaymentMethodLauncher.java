// Stand-in for the Stripe Android SDK's com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher (billing
// service, not served here): hands a Google Pay result to the caller's callback.
package com.stripe.android.googlepaylauncher;

public final class GooglePayPaymentMethodLauncher {
    private GooglePayPaymentMethodLauncher() {
    }

    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static class Result {
    }
}
