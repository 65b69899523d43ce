// Stand-in for the Stripe Android SDK's com.stripe.android.view.AddPaymentMethodActivityStarter (billing service, not
// served here): the result of the add-payment-method screen.
package com.stripe.android.view;

public final class AddPaymentMethodActivityStarter {
    private AddPaymentMethodActivityStarter() {
    }

    public static class Result {
    }
}
